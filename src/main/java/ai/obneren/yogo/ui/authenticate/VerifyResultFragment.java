/*
 * Shows the outcome of an uploaded card verification inside a host activity. initTitle sets the
 * title from the card type. initView picks between a failed state, with a reason and a retry
 * button, and a pending state with a fixed notice.
 */
package ai.obneren.yogo.ui.authenticate;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.R;
import ai.obneren.yogo.databinding.FragmentVerifyResultBinding;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.common.AppUtils;

/**
 * Result of a card verification, shown in EmptyActivity. "card_verify_result" 100 means the photos
 * are under review; 200 means refused, with the reason in "verify_result_message" and a button to
 * upload again. "card_type" is 1 (real name), 2 (driving licence) or 3 (vehicle licence).
 */
public class VerifyResultFragment extends BaseMvpFragment {

    public int cardType;
    public int verifyResult;

    @Override
    public void initTitle(YGTitleBar ygTitleBar) {
        super.initTitle(ygTitleBar);
        ygTitleBar.setVisibility(View.VISIBLE);
        Bundle args = getArguments();
        // Missing arguments count as card type 1, and any type other than 2 or 3 gets the
        // real-name title.
        cardType = args == null ? 1 : args.getInt("card_type", 1);
        ygTitleBar.setTitleText(cardType == 2 ? "驾驶证认证" : cardType == 3 ? "行驶证认证" : "实名认证");
        setStatusBar(0);
    }

    @Override
    public void initView(View view) {
        FragmentVerifyResultBinding binding = (FragmentVerifyResultBinding) viewBinding;
        Bundle args = getArguments();
        // Only exactly 200 shows failure; any other code, or no arguments at all, shows the
        // pending text.
        verifyResult = args == null ? 100 : args.getInt("card_verify_result", 100);
        if (verifyResult == 200) {
            binding.fvsResultText.setText("认证失败");
            // args cannot be null here, because null arguments set the result to 100 and never
            // reach this branch.
            String message = args.getString("verify_result_message");
            binding.fvsResultTip.setText(message == null ? "" : message);
            binding.fvrRetry.setVisibility(View.VISIBLE);
            // Uploading again replaces this page
            AppUtils.setThrottledClickListener(binding.fvrRetry, v -> {
                // Reopens the upload screen for the same card type, then finishes the host
                // activity so the result page does not stay behind it.
                AuthenticateActivity.start(_mActivity, cardType);
                _mActivity.finish();
            });
        } else {
            binding.fvsResultText.setText("审核中");
            binding.fvsResultTip.setText("资料已提交，我们会尽快完成审核");
            binding.fvrRetry.setVisibility(View.GONE);
        }
    }

    @Override
    public Class<? extends ViewBinding> getViewBindingClass() {
        return FragmentVerifyResultBinding.class;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_verify_result;
    }
}
