/*
 * Binds the group-name field of ReNameActivity by id and clears it on unbind; the single-argument
 * constructor uses the activity's decor view as the root to search.
 */
package ai.obneren.yogo.ui.rename;

import ai.obneren.yogo.view.YogoClearableEditText;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class ReNameActivity_ViewBinding implements Unbinder {
    public ReNameActivity target;

    @UiThread
    public ReNameActivity_ViewBinding(ReNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReNameActivity_ViewBinding(ReNameActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks et_group_name or holds a view of another type.
        target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", YogoClearableEditText.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        ReNameActivity target = this.target;
        // A second unbind throws, because the target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_group_name = null;
    }
}
