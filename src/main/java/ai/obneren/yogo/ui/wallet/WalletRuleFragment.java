/*
 * Fills a vertical container with rule entries taken from a string-array resource chosen by the
 * subclass. Each entry is split at "####" into two texts for a RuleItemView. The presenter is a
 * placeholder, because the screen loads no data.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import app.util.MediaUtils;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import e.a.a.a.account.PlaceholderPresenter;
import app.wallet.RuleItemView;

public abstract class WalletRuleFragment extends BaseMvpFragment {

    @BindView(R.id.yab_action_bar)
    public YogoActionBar actionBar;
    @BindView(R.id.ll_rule_container)
    public LinearLayout llRuleContainer;

    @Override
    public BasePresenter createPresenter()
    {
        return new PlaceholderPresenter();
    }

    @Override
    public int setLayoutId()
    {
        return R.layout.fragment_wallet_rule;
    }


    /**
     * Resource id of the string array; each entry holds two texts separated by "####".
     */
    public abstract int getRulesArrayRes();

    @Override
    public void initView(View rootView)
    {
        actionBar.setStartClickListener(v -> pop(true));
        String[] rules = getResources().getStringArray(getRulesArrayRes());
        for (int i = 0; i < rules.length; i++) {
            // "A####B" gives two parts and is shown. "A####" drops the trailing empty string,
            // leaving one part, so it is skipped along with any entry that has no separator or
            // more than one.
            String[] splitTexts = rules[i].split("####");
            if (splitTexts.length == 2) {
                RuleItemView ruleItem = new RuleItemView(getContext());
                ruleItem.setTexts(splitTexts[0], splitTexts[1]);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Spacing depends on the array index, not the count of added views, so if entry 0
                // is skipped the first shown item still gets a 12dp top margin.
                layoutParams.setMargins(0, (i == 0) ? 0 : MediaUtils.dpToPx(12.0F), 0, 0);
                ruleItem.setLayoutParams(layoutParams);
                llRuleContainer.addView(ruleItem);
            }
        }
    }
}
