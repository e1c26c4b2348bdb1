/*
 * Sign-up step where the user enters a nickname, prefilled with the User's remark or nickname.
 * Each edit is written to the User and re-validated, and Next passes the User and verify code on
 * to SetGenderFragment. A registration analytics event with the user's login account is reported
 * whenever the view is built.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.greendao.bean.User;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import e.a.a.a.account.PlaceholderPresenter;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.util.AnalyticsUtil;
import app.chat.util.ImageUriUtils;
import app.chat.util.RegexValidator;
import app.chat.util.TextChangeListener;
import app.common.AppUtils;

import io.rong.callkit.R;

import java.util.HashMap;

public class SetNickFragment extends BaseMvpFragment {

  @BindView(R.id.tv_set_nick_hint)
  public AppCompatTextView tvSetNickHint;
  @BindView(R.id.et_nick)
  public AppCompatEditText etNick;
  @BindView(R.id.tv_warning)
  public AppCompatTextView tvWarning;
  @BindView(R.id.rctv_next)
  public RoundCornerTextView tvNext;
  @BindView(R.id.tv_set_nick_label)
  public AppCompatTextView tvSetNickLabel;
  public User user;
  public String verifyCode;

  @Override
  public BasePresenter createPresenter() {
    return new PlaceholderPresenter();
  }

  @Override
  public int setLayoutId() {
    return R.layout.fragment_set_nick;
  }

  @Override
  public void initView(View rootView) {
    try {
      if (getArguments() != null) {
        user = (User) getArguments().getSerializable("USER");
        // Set before the text listener is attached, so the prefilled text is not written back
        // through setNickname; updateNextButton still validates it.
        etNick.setText(user.getRemarkOrNick());
        verifyCode = getArguments().getString("VERIFY_CODE");
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("No User passed");
    }
    updateNextButton();

    etNick.addTextChangedListener(
        new TextChangeListener(
            s -> {
              user.setNickname(s);
              updateNextButton();
            }));
    AppUtils.setThrottledClickListener(
        tvNext,
        v -> {
          hideSoftInput();
          User user = this.user;
          String verifyCode = this.verifyCode;
          SetGenderFragment fragment = new SetGenderFragment();
          Bundle bundle = new Bundle();
          bundle.putSerializable("USER", user);
          bundle.putString("VERIFY_CODE", verifyCode);
          fragment.setArguments(bundle);
          start(fragment);
        });
    HashMap<String, String> params = new HashMap<>();
    // The login account is sent under "Um_Key_Mobile" each time initView runs.
    params.put("Um_Key_Mobile", user.loginAccount);
    AnalyticsUtil.reportEvent(_mActivity, "UmAz_Event_Register", params);
  }

  /**
   * Three outcomes: empty text disables Next and hides the warning; text accepted by
   * isChineseOrAlnumOnly enables Next; anything else disables Next and shows the warning.
   * INVISIBLE rather than GONE keeps the warning's space, so the layout does not shift as it
   * toggles.
   */
  public final void updateNextButton() {
    if (TextUtils.isEmpty(ImageUriUtils.getText(etNick))) {
      tvNext.setEnabled(false);
      tvNext.setTextColor(getResources().getColor(R.color.c80ffffff));
      tvWarning.setVisibility(View.INVISIBLE);
    } else if (RegexValidator.isChineseOrAlnumOnly(ImageUriUtils.getText(etNick))) {
      tvNext.setEnabled(true);
      tvNext.setTextColor(getResources().getColor(R.color.white));
      tvWarning.setVisibility(View.INVISIBLE);
    } else {
      tvNext.setEnabled(false);
      tvNext.setTextColor(getResources().getColor(R.color.c80ffffff));
      tvWarning.setVisibility(View.VISIBLE);
    }
  }
}
