/*
 * Centered, non-cancelable daily sign-in dialog driven by the static SignInState. onCreateView
 * shows the consecutive-day count and builds one IconTabView for each entry in signInDays. It sets
 * the reward text from the entry whose field code equals that count. The sign-in button calls the
 * listener's onSignIn and then dismisses; the close button only dismisses. Without a state or a
 * bean, the dialog dismisses itself at once.
 */
package app.chooser;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.bean.SignInBean;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.live.rx.IconTabView;
import app.ui.dialog.CenterDialog;

import java.util.List;

public class SignInDialog extends CenterDialog {

    public static class SignInState {
        public SignInBean signInBean;
        public SignInListener listener;
    }

    public static SignInState state;

    public TextView rewardText;

    public TextView daysText;

    public LinearLayout daysContainer;

    public TextView signInButton;

    public ImageView closeButton;

    public SignInDialog() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_live_sign_in;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rewardText = (TextView) rootLayout.findViewById(R.id.rewardText);
        daysText = (TextView) rootLayout.findViewById(R.id.daysText);
        daysContainer = (LinearLayout) rootLayout.findViewById(R.id.daysContainer);
        signInButton = (TextView) rootLayout.findViewById(R.id.signInButton);
        closeButton = (ImageView) rootLayout.findViewById(R.id.signInClose);
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
        if (state == null || state.signInBean == null) {
            dismiss();
            return view;
        }
        daysText.setText(TextUtils.concat("你已连续签到 ", String.valueOf(state.signInBean.getConsecutiveDays()), " 天"));

        // Both the call and the dismiss happen only when a listener is set; with no listener, the
        // button does nothing.
        signInButton.setOnClickListener(v -> {
            if (state.listener != null) {
                state.listener.onSignIn();
                dismiss();
            }
        });

        // Cleared first so a recreated view does not stack a second row of day tabs.
        daysContainer.removeAllViews();
        for (int i = 0; i < state.signInBean.getSignInDays().size(); i++) {
            List<SignInBean.SignInDaysBean> days = state.signInBean.getSignInDays();
            IconTabView iconTabView = new IconTabView(getContext());
            SignInBean.SignInDaysBean iconTab = days.get(i);
            int signInDays = state.signInBean.getConsecutiveDays();
            int todayDays = state.signInBean.getConsecutiveDays();
            // Field codes are day numbers held as strings. A day at or below the streak shows its
            // icon; a later day shows "+" and its reward name. For example, with a streak of 3 and
            // codes 1 to 7, days 1 to 3 show icons and days 4 to 7 show rewards.
            if (Integer.parseInt(iconTab.getFieldCode()) <= signInDays) {
                iconTabView.iconView.setVisibility(View.VISIBLE);
                iconTabView.titleView.setVisibility(View.GONE);
            } else {
                iconTabView.iconView.setVisibility(View.INVISIBLE);
                iconTabView.titleView.setVisibility(View.VISIBLE);
                iconTabView.titleView.setText(TextUtils.concat("+", iconTab.getFieldName()));
            }
            // The tab whose code equals the streak gets the fixed "today" label; every other tab
            // gets a label built around its day code.
            if (todayDays == Integer.parseInt(iconTab.getFieldCode())) {
                iconTabView.subtitleView.setText("今天");
            } else {
                iconTabView.subtitleView.setText(TextUtils.concat("第", iconTab.getFieldCode(), "天"));
            }
            daysContainer.addView(iconTabView);
            // The same match sets rewardText. If no day code equals the streak, rewardText keeps
            // its value from the layout.
            if (Integer.parseInt(days.get(i).getFieldCode()) == state.signInBean.getConsecutiveDays())
                rewardText.setText(TextUtils.concat("+", days.get(i).getFieldName()));
        }
        return view;
    }

    public interface SignInListener {
        void onSignIn();
    }
}
