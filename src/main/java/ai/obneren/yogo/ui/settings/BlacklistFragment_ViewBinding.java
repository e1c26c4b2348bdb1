/*
 * Binds the blacklist RecyclerView and the empty-tip TextView to the fragment and nulls both on
 * unbind; a second unbind throws because the first clears the target.
 */
package ai.obneren.yogo.ui.settings;

import ai.obneren.yogo.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BlacklistFragment_ViewBinding implements Unbinder {
    public BlacklistFragment target;

    @UiThread
    public BlacklistFragment_ViewBinding(BlacklistFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type, so the layout must
        // contain both views.
        target.rvBlacklist = Utils.findRequiredViewAsType(source, R.id.rv_blacklist, "field 'rvBlacklist'", RecyclerView.class);
        target.mEmptyTip = Utils.findRequiredViewAsType(source, R.id.fb_empty_tip, "field 'mEmptyTip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BlacklistFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBlacklist = null;
        target.mEmptyTip = null;
    }
}
