/*
 * Binds the fragment's settings RecyclerView from the inflated view and clears it again on unbind;
 * unbinding a second time throws because the first call drops the target reference.
 */
package ai.obneren.yogo.ui.settings;

import ai.obneren.yogo.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountSafetyFragment_ViewBinding implements Unbinder {
    public AccountSafetyFragment target;

    @UiThread
    public AccountSafetyFragment_ViewBinding(AccountSafetyFragment target, View source) {
        this.target = target;

        // Throws if the layout has no rv_settings view or it is not a RecyclerView.
        target.rvSettings = Utils.findRequiredViewAsType(source, R.id.rv_settings, "field 'rvSettings'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountSafetyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSettings = null;
    }
}
