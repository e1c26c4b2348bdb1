/*
 * Rule page that supplies WalletRuleFragment with a string array resource of footer rules.
 */
package app.wallet;

import ai.obneren.yogo.ui.wallet.WalletRuleFragment;

import com.amap.api.navi.R;

public class WalletRuleFooterFragment extends WalletRuleFragment {
    @Override
    public int getRulesArrayRes() {
        return R.array.ae_simnavi_port_footer;
    }
}
