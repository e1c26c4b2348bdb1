/*
 * A phone-and-SMS-code login screen that also offers WeChat, Weibo and QQ sign-in and an agreement
 * toggle that must be on before the phone login goes ahead. It implements ThirdLoginView for
 * presenter callbacks and WbAuthListener for Weibo authorization, which reaches it through
 * onActivityResult. The arguments can carry a revoke code; "1100" opens a dialog for cancelling a
 * pending account cancellation, and the same dialog appears on APPLY_CANCEL_ACCOUNT errors and in
 * showThirdLoginResult. showUser sends users flagged by isShowRefine to RefineProfileActivity and
 * everyone else to MainActivity.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.network.repository.Result;
import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.bean.ThirdCallBackBean;
import ai.obneren.yogo.ui.bindphone.BindPhoneFragment;
import ai.obneren.yogo.webview.WebViewActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import app.common.AppUtils;
import app.ui.dialog.CenterMessageDialog;
import app.util.IconTextToast;
import app.util.MediaUtils;
import app.api.HttpClientManager;
import app.api.ResultCode;
import app.api.ThirdCallBackTransformer;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.settings.item.CallbackObserver;
import app.chat.ImManager;
import app.account.setup.IgnoreErrorConsumer;
import app.account.setup.ThirdLoginCallback;
import app.account.setup.ThirdLoginPresenter;
import app.account.setup.ThirdLoginView;
import app.chat.presenter.UserRelationSubscriber;
import app.chat.view.NicknameView;
import app.chat.view.ProfileView;
import app.chat.view.UserView;
import app.chat.util.AnalyticsUtil;
import app.chat.util.ImageUriUtils;
import app.chat.util.RegexValidator;
import app.chat.util.TextChangeListener;
import api.ApiException;
import lib.global.state.SettingInfo;
import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

import io.rong.callkit.R;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;

public class LoginFragment extends BaseMvpFragment implements ThirdLoginView, WbAuthListener {

    @BindView(R.id.tv_login_label)
    public AppCompatTextView tvLoginLabel;
    @BindView(R.id.et_phone)
    public AppCompatEditText etPhone;
    @BindView(R.id.et_login_auth_code)
    public AppCompatEditText etAuthCode;
    @BindView(R.id.tv_getAuthCode)
    public AppCompatTextView tvGetAuthCode;
    @BindView(R.id.rtv_complete)
    public RoundCornerTextView tvComplete;
    @BindView(R.id.iv_agree_dot)
    public AppCompatImageView mAgreeDot;
    /**
     * Starts false and flips on each tap of the agreement dot; the complete button refuses to
     * register while it is false.
     */
    public boolean mUserProtocol = false;

    public String userId;
    public String phone;
    public String avatar;
    public String revokeCode;
    public String revokeMsg;
    public String revokeMobile;

    /**
     * The phone field's text serves as the account passed to registerUser and set on a new user in
     * showUser.
     */
    @Nullable @Override public String getSubtitle() {
        return ImageUriUtils.getText(etPhone);
    }

    @Override
    public String getNickname() {
        return ImageUriUtils.getText(etAuthCode);
    }

    @Override
    public String getAvatarUrl() {
        return null;
    }

    @Override public int setLayoutId() {
        return R.layout.fragment_regist_first;
    }

    @OnClick({R.id.iv_wechat, R.id.iv_weibo, R.id.iv_qq, R.id.ll_buttom_agree,
            R.id.iv_agree_dot}) public void OnClick(View v) {
        // A tap that MediaUtils reports as a double click is dropped, so one gesture cannot start
        // two sign-in flows.
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_wechat: {
                ImageUriUtils.sendWeChatAuth(_mActivity, "login");

            }
            break;
            case R.id.iv_weibo: {
                // The result arrives through onActivityResult, which forwards it to
                // authorizeCallback, and then through onComplete, onCancel or onError below.
                getWBAPI().authorize(this);
            }
            break;
            case R.id.iv_qq: {
                // The listener and the Tencent instance are kept in fields, so a fresh pair
                // replaces the old one on every QQ tap.
                tencentListener = new TencentLoginListener();
                tencent = ImManager.getInstance().createTencent();
                tencent.login(getActivity(), "all", tencentListener);
            }
            break;
            case R.id.ll_buttom_agree: {
                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("web_view_url", GlobalContact.AGREEMENT);
                intent.putExtra("web_view_title", "用户协议");
                startActivity(intent);
            }
            break;
            case R.id.iv_agree_dot: {
                mAgreeDot.setImageResource(mUserProtocol ? R.drawable.icon_agree_checked : R.drawable.icon_agree_unchecked);

                mUserProtocol = !mUserProtocol;
            }
            break;
        }
    }

    @Override public BasePresenter createPresenter() {
        return new ThirdLoginPresenter();
    }

    @Override public void initView(View view) {
        setStatusBar(Color.WHITE);
        if (getArguments() != null) {
            userId = getArguments().getString("USER_ID");
            phone = getArguments().getString("PHONE");
            avatar = getArguments().getString("AVATAR");
            revokeCode = getArguments().getString("revoke_code");
            revokeMsg = getArguments().getString("revoke_msg");
            revokeMobile = getArguments().getString("revoke_mobile");
        }

        if (TextUtils.isEmpty("USER_ID")) {
            Timber.e("Phone is empty");
            pop();
        }
        // Only the revoke code "1100" opens the dialog, using the message and mobile number from
        // the arguments.
        if (revokeCode != null) {
            if (revokeCode.equals("1100")) {
                showRevokeDialog(revokeMsg, revokeMobile);
            }
        }
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }

        // A phone change can affect both buttons, while a code change affects only the complete
        // button.
        etPhone.addTextChangedListener(new TextChangeListener(s -> {
            updateGetCodeButton();
            updateCompleteButton();
        }));

        etAuthCode.addTextChangedListener(new TextChangeListener(s -> updateCompleteButton()));
        // Sets both buttons once for the prefilled or empty fields before any typing happens.
        updateCompleteButton();
        updateGetCodeButton();

        // The button is disabled as soon as it is tapped. showToast enables it again after a
        // failed send, and onFinish keeps it disabled while the countdown runs.
        AppUtils.setThrottledClickListener(tvGetAuthCode, v -> {
            tvGetAuthCode.setEnabled(false);
            AppUtils.sendSmsCode((ThirdLoginPresenter) presenter);
        });

        // The checks run in order: phone format, then code format, then the agreement. The first
        // one that fails shows its message and stops the click. updateCompleteButton already
        // disables the button for bad input, but the agreement is checked only here.
        AppUtils.setThrottledClickListener(tvComplete, v -> {
            if (!RegexValidator.isPhoneNumber(ImageUriUtils.getText(etPhone))) {
                AppUtils.showToast("手机号格式不正确");
                return;
            }
            if (!RegexValidator.isFourDigits(ImageUriUtils.getText(etAuthCode))) {
                AppUtils.showToast("验证码格式不正确");
                return;
            }
            if (!mUserProtocol) {
                IconTextToast.showIconToast(_mActivity,
                        "请先勾选嘟嘟用户协议及隐私条款", R.drawable.icon_toast_warning);
                return;
            }

            BasePresenter presenter = (ThirdLoginPresenter) this.presenter;
            // Registration goes ahead only when the presenter's view implements all three view
            // interfaces; otherwise the click does nothing.
            if (presenter.getView() instanceof ProfileView && presenter.getView() instanceof NicknameView
                    && presenter.getView() instanceof UserView) {
                String account = ((ProfileView) presenter.getView()).getSubtitle();
                String authCode = ((NicknameView) presenter.getView()).getNickname();
                // An empty account or code becomes an error Observable holding an
                // IllegalArgumentException instead of a registerUser call, so
                // UserRelationSubscriber receives the failure.
                presenter.addSubscription(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(authCode)
                        ? UserRepository.INSTANCE.registerUser(account, authCode, null, null, null)
                        : Observable.error((Callable<IllegalArgumentException>) IllegalArgumentException::new),
                        new UserRelationSubscriber(presenter));
            }
        });
    }

    /**
     * Valid phone and four-digit code: the button is enabled with white text. Anything else
     * disables it and switches to the dimmed colour resource.
     */
    public final void updateCompleteButton() {
        if (RegexValidator.isPhoneNumber(ImageUriUtils.getText(etPhone)) &&
                RegexValidator.isFourDigits(ImageUriUtils.getText(etAuthCode))) {
            tvComplete.setEnabled(true);
            tvComplete.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvComplete.setEnabled(false);
            tvComplete.setTextColor(getResources().getColor(R.color.c80ffffff));
        }
    }

    /**
     * The get-code button depends only on the phone format, so it can be enabled while the code
     * field is still empty.
     */
    public final void updateGetCodeButton() {
        if (RegexValidator.isPhoneNumber(ImageUriUtils.getText(etPhone))) {
            tvGetAuthCode.setEnabled(true);
        } else {
            tvGetAuthCode.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the Weibo API, which is how this fragment's
        // WbAuthListener methods get called.
        this.getWBAPI().authorizeCallback(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Posts UniversalEvent(26) and returns true, which consumes the back press here.
        EventBus.getDefault().post(new UniversalEvent(26));
        return true;
    }

    @Override
    public void onCancel() {
        AppUtils.showToast("微博授权已取消");
    }

    /**
     * Weibo authorization succeeded. The access token and uid go into a signed map for
     * weiboCallback, and the reply runs through checkResultFlow, handleThirdLogin and
     * ThirdCallBackTransformer before AppUtils.saveUser stores the user. ThirdLoginCallback
     * receives the result.
     */
    @Override
    public void onComplete(Oauth2AccessToken oauth2AccessToken) {
        ThirdLoginPresenter presenter = (ThirdLoginPresenter) this.presenter;
        String accessToken = oauth2AccessToken.getAccessToken();
        String uid = oauth2AccessToken.getUid();
        UserRepository repository = UserRepository.INSTANCE;
        ArrayMap map = new ArrayMap();
        map.put("accessToken", accessToken);
        map.put("uid", uid);
        YogoApi api = repository.service;
        HttpClientManager.instance.signParams(map);
        presenter.addSubscription(api.weiboCallback(map).compose((MaybeTransformer<?, ?>) UserRepository::checkResultFlow)
                .compose((MaybeTransformer<Object, Object>) upstream -> repository.handleThirdLogin(upstream))
                .compose(new ThirdCallBackTransformer()).map(r -> AppUtils.saveUser((Result<ThirdCallBackBean>) r)).toObservable(), new ThirdLoginCallback(presenter));
    }

    /**
     * Receives the QQ login result and passes the token and openid to the presenter's third-party
     * login.
     */
    public class TencentLoginListener implements IUiListener {

        @Override
        public void onCancel() {
            Timber.e("onCancel");
        }

        @Override
        public void onComplete(Object response) {
            Timber.e("response:" + response);
            try {
                // The response must be a JSONObject holding "access_token" and "openid". A failed
                // cast or a missing key ends up in the catch, so loginByThirdParty is not called.
                JSONObject jsonObject = ((JSONObject) response);
                String accessToken = jsonObject.getString("access_token");
                String openId = jsonObject.getString("openid");
                ((ThirdLoginPresenter) presenter).loginByThirdParty(accessToken, openId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onError(com.tencent.tauth.UiError uiError) {
            Timber.e("UiError:" + uiError);
        }
    }

    public TencentLoginListener tencentListener;
    public Tencent tencent;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onError(UiError uiError) {
        Timber.e("%d %s %s", uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
        AppUtils.showToast("微博授权失败");
    }

    /**
     * Runs when sending the code fails: the get-code button is enabled again and the message is
     * shown.
     */
    @Override public void showToast(String message) {
        Timber.e("onSendAuthCodeFailed:%s", message);
        tvGetAuthCode.setEnabled(true);
        AppUtils.showToast(message);
    }

    /**
     * When a recent code is still valid, the user sees a toast and onFinish starts the countdown
     * just as after a fresh send.
     */
    @Override public void dismiss() {
        Timber.d("onAuthCodeAlreadySend");
        AppUtils.showToast("最近发送的验证码未失效，仍然可以使用");
        onFinish();
    }

    /**
     * The id is passed to BindPhoneFragment under GlobalContact.AUTHID.
     */
    @Override public void onAuthUserIdReceived(String authId) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        Bundle args = new Bundle();
        args.putString(GlobalContact.AUTHID, authId);
        fragment.setArguments(args);
        start(fragment);
    }

    /**
     * After a successful send, the get-code button stays disabled, the keyboard is hidden and a
     * 60-step countdown starts on the presenter.
     */
    @Override public void onFinish() {
        Timber.d("onSendAuthCodeSuccess");
        tvGetAuthCode.setEnabled(false);
        hideSoftInput();
        AppUtils.startCountdown((ThirdLoginPresenter) presenter, 60);
    }

    @Override public void onLoginComplete() {
        startActivity(new Intent(_mActivity, ai.obneren.yogo.MainActivity.class));
    }

    @Override public void showLoading() {
        tvGetAuthCode.setText(R.string.get_auth_code);
        tvGetAuthCode.setEnabled(false);
    }

    /**
     * The remaining count fills the format argument of auth_code_count_down.
     */
    @Override public void showElapsed(long remaining) {
        tvGetAuthCode.setText(getString(R.string.auth_code_count_down, remaining));
    }

    @Override public void hideLoading() {
        tvGetAuthCode.setText(R.string.get_auth_code);
        tvGetAuthCode.setEnabled(true);
    }

    @Override public void showProgress() {
        AppUtils.showToast("已撤销注销申请");
    }

    /**
     * Uses the response message as the dialog title and the mobile number from response.data, so
     * data must not be null here.
     */
    @Override public void showThirdLoginResult(Result<ThirdCallBackBean> response) {
        showRevokeDialog(response.msg, response.data.getMobile());
    }

    /**
     * Builds a non-cancelable confirm dialog. Its cancel button calls revokeCancellation for the
     * given phone; success calls presenter.onRevokeSuccess, and IgnoreErrorConsumer handles
     * errors.
     */
    public void showRevokeDialog(String msg, String phone) {
        Context context = _mActivity;
        CenterMessageDialog.Params params = new CenterMessageDialog.Params();
        params.cancelable = false;
        params.title = msg;
        params.bufferType = TextView.BufferType.NORMAL;
        params.cancelText = context.getString(R.string.setting_account_rrevoke_cancel_apply);
        params.confirmText = context.getString(R.string.seal_forward_selected_detail_comfirm);
        params.showCancel = true;
        params.layoutId = R.layout.dialog_confirm_normal;
        params.titleId = R.id.tv_Title;
        params.cancelId = R.id.tv_Cancel;
        params.confirmId = R.id.tv_Confirm;
        params.messageId = R.id.tv_content;
        params.confirmListener = v -> {
        };
        params.cancelListener = v -> {
            ThirdLoginPresenter presenter = (ThirdLoginPresenter) this.presenter;
            presenter.addSubscription(UserRepository.INSTANCE.revokeCancellation(phone),
                    new CallbackObserver(() -> presenter.onRevokeSuccess(), IgnoreErrorConsumer.INSTANCE));
        };
        CenterMessageDialog dialog = new CenterMessageDialog();
        // If a label resource resolves to an empty string, the generic cancel or confirm string
        // from the base module is used instead.
        if (TextUtils.isEmpty(params.cancelText)) {
            params.cancelText = context.getString(ai.obneren.base.R.string.cancel);
        }
        if (TextUtils.isEmpty(params.confirmText)) {
            params.confirmText = context.getString(ai.obneren.base.R.string.confirm);
        }
        dialog.params = params;
        // The dialog is shown in the child fragment manager under the tag "REVOKE_DIALOG".
        dialog.show(getChildFragmentManager(), "REVOKE_DIALOG");
    }

    @Override public void showRefineUser(User response) {
        Intent intent = new Intent(getActivity(), RefineProfileActivity.class);
        intent.putExtra("USER", response);
        startActivity(intent);
    }

    /**
     * A user flagged by isShowRefine is marked as newly registered, gets the typed phone as login
     * account, and goes to RefineProfileActivity together with the typed code. Any other user is
     * reported as a login success and sent to MainActivity, and the host activity is finished.
     */
    @Override public void showUser(User response) {
        hideSoftInput();
        if (response.isShowRefine()) {
            SettingInfo.markNewRegistered();
            response.setLoginAccount(getSubtitle());
            Intent intent = new Intent(getActivity(), RefineProfileActivity.class);
            intent.putExtra("USER", response);
            intent.putExtra("VERIFY_CODE", getNickname());
            startActivity(intent);
        } else {
            AnalyticsUtil.reportLoginSuccess(_mActivity, 1);
            startActivity(new Intent(getActivity(), MainActivity.class));
            _mActivity.finish();
        }
    }

    @Override
    public void onLoginFailed(String message) {
        AnalyticsUtil.reportObjectEvent(_mActivity, "UmAz_Event_LoginFailed", "Um_Key_Reasons",
                message);
    }

    @Override
    public void showError(Throwable err) {
        // The login-failed event is always reported with the auth_code_not_match text as its
        // reason, whatever the error was.
        Timber.d(err);
        AnalyticsUtil.reportObjectEvent(_mActivity, "UmAz_Event_LoginFailed", "Um_Key_Reasons",
                getResources().getString(R.string.auth_code_not_match));


        // NOT_MATCH shows the not-match icon toast, and APPLY_CANCEL_ACCOUNT opens the revoke
        // dialog for the phone in the field. Other ApiExceptions show their own message. Errors
        // that are not ApiExceptions fall back to the not-match toast.
        if (err instanceof ApiException) {
            if (ResultCode.NOT_MATCH.code.equals(((ApiException) err).code)) {
                IconTextToast.showIconToast(_mActivity, getResources().getString(R.string.auth_code_not_match), R.drawable.icon_toast_error);
            } else if (ResultCode.APPLY_CANCEL_ACCOUNT.code.equals(((ApiException) err).code)) {
                showRevokeDialog(((ApiException) err).message, ImageUriUtils.getText(etPhone));

            } else {
                AppUtils.showToast(((ApiException) err).message);
            }
        } else {
            IconTextToast.showIconToast(_mActivity, getResources().getString(R.string.auth_code_not_match), R.drawable.icon_toast_error);
        }
    }

}
