/*
 * Supplies the string-array resource id that WalletRuleFragment asks for through getRulesArrayRes.
 */
package app.wallet;

import ai.obneren.yogo.ui.wallet.WalletRuleFragment;

import com.amap.api.navi.R;

public class RuleFragment extends WalletRuleFragment {
    @Override
    public int getRulesArrayRes() {
        return R.array.ae_navigation_footer_portrait;
    }
}
