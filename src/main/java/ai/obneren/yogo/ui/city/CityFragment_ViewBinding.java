/*
 * Binds the fragment's swipeRecyclerView to the R.id.swiperecyclerview view found in the given
 * root view, and clears that field again on unbind.
 */
package ai.obneren.yogo.ui.city;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CityFragment_ViewBinding implements Unbinder {
    public CityFragment target;

    @UiThread
    public CityFragment_ViewBinding(CityFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the view is absent or of another type.
        target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swiperecyclerview,
                "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityFragment target = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRecyclerView = null;
    }
}
