/*
 * Sets the password for a phone number already verified by code, registers the account, and moves
 * on to RefineProfileFragment. newInstance stores the phone and code as arguments. initView reads
 * them, enables Submit once at least 8 characters are typed, and on Submit signs a parameter map
 * and subscribes to the registration call through AvatarPresenter. The fragment also serves as the
 * AvatarView: its getters supply the phone, password and code, and its callbacks log errors, log
 * in after registration and open the profile step for the returned user.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.account.setup.AvatarPresenter;
import app.account.setup.AvatarSubscriber;
import app.account.setup.AvatarView;
import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.util.TextChangeListener;
import app.common.AppUtils;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import timber.log.Timber;

public class SetPasswordFragment extends BaseMvpFragment implements AvatarView {
  @BindView(R.id.yab_action_bar)
  public YogoActionBar yogoActionBar;
  @BindView(R.id.tv_password_hint)
  public AppCompatTextView tvPasswordHint;
  @BindView(R.id.tv_submit)
  public RoundCornerTextView tvSubmit;
  @BindView(R.id.yogo_password)
  public YogoPassword yogoPassword;
  public String phone;
  public String verifyCode;

  public static SetPasswordFragment newInstance(String phone, String verifyCode) {
    SetPasswordFragment fragment = new SetPasswordFragment();
    Bundle bundle = new Bundle();
    bundle.putString("PHONE", phone);
    bundle.putString("VERIFY_CODE", verifyCode);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int setLayoutId() {
    return R.layout.fragment_set_password;
  }

  @Override
  public BasePresenter createPresenter() {
    return new AvatarPresenter();
  }

  @Override
  public void initView(View rootView) {
    if (getArguments() != null) {
      phone = getArguments().getString("PHONE");
      verifyCode = getArguments().getString("VERIFY_CODE");
    }
    // An empty phone or code pops this fragment instead of showing the form.
    if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode)) {
      Timber.e("Phone/VerifyCode is empty");
      pop();
    }
    yogoActionBar.setStartClickListener(
        v -> {});

    // The set_password_hint string is formatted with the phone number.
    tvPasswordHint.setText(String.format(getString(R.string.set_password_hint), phone));

    yogoPassword.setPasswordChangedListener(
        new TextChangeListener() {
          @Override
          public void afterTextChanged(Editable s) {
            // Submit is enabled at 8 or more characters: 7 typed characters keep it disabled, and
            // deleting back below 8 disables it again.
            if (s.length() >= 8) {
              tvSubmit.setEnabled(true);
            } else {
              tvSubmit.setEnabled(false);
            }
          }
        });

    tvSubmit.setOnClickListener(
        v -> {
          // The view getters are reused as request fields: getSubtitle gives the phone as
          // loginAccount, getTitle the typed password, and getNickname the verify code.
          AvatarPresenter presenter = (AvatarPresenter) this.presenter;
          String loginAccount = presenter.getView().getSubtitle();
          String code = presenter.getView().getNickname();
          String password = presenter.getView().getTitle();
          UserRepository repository = UserRepository.INSTANCE;
          ArrayMap params = new ArrayMap(); params.put("loginAccount", loginAccount); params.put("loginPassword", password);
          params.put("verifyCode", code);
          YogoApi api = repository.service;
          HttpClientManager.instance.signParams(params);
          // BaseApiResponse.toCompletable turns the response into a Completable; the presenter
          // owns the subscription and AvatarSubscriber receives its outcome.
          presenter.addSubscription(
              api.registerWithMobile(params).flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable),
              new AvatarSubscriber(presenter));
        });
  }

  @Override
  public String getSubtitle() {
    return phone;
  }

  @Override
  public String getTitle() {
    return yogoPassword.getPassword();
  }

  /**
   * Returns the verify code rather than a nickname; the submit click sends it as verifyCode.
   */
  @Override
  public String getNickname() {
    return verifyCode;
  }

  /**
   * No avatar exists at this step, so null is returned.
   */
  @Override
  public String getAvatarUrl() {
    return null;
  }

  @Override
  public void showSuccess() {
    Timber.d("onRegisterSuccess");
    // Login runs through the same presenter that ran the registration.
    AvatarPresenter presenter = (AvatarPresenter) this.presenter;
    AppUtils.login(presenter);
  }

  @Override
  public void showRegisterError(Throwable e) {
    Timber.e(e, e.getLocalizedMessage());
  }

  @Override
  public void showUser(User user) {
    Timber.d("onLoginSuccess:%s", user.toString());

    // The keyboard is hidden before the user's id, nickname and avatar are handed to
    // RefineProfileFragment.
    hideSoftInput();
    start(RefineProfileFragment.newInstance(user.userId, user.nickname, user.getAvatar()));
  }

  /**
   * Errors here are only logged, with no message shown on screen.
   */
  @Override
  public void showError(Throwable e) {
    Timber.e(e, e.getLocalizedMessage());
  }
}
