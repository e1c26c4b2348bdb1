/*
 * Binds the action bar and the rule container of WalletRuleFragment by required id, and clears
 * both on unbind. A second unbind throws, because the target is cleared first.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalletRuleFragment_ViewBinding implements Unbinder {
    public WalletRuleFragment target;

    @UiThread
    public WalletRuleFragment_ViewBinding(WalletRuleFragment target, View source) {
        this.target = target;

        target.actionBar = Utils.findRequiredViewAsType(source, R.id.yab_action_bar, "field 'actionBar'", YogoActionBar.class);
        target.llRuleContainer = Utils.findRequiredViewAsType(source, R.id.ll_rule_container, "field 'llRuleContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletRuleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.actionBar = null;
        target.llRuleContainer = null;
    }
}
