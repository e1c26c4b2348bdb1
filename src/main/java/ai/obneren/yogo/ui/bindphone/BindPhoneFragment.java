/*
 * Drives a phone-binding screen where the user types a phone number and a four-digit code. Text
 * watchers keep the get-code and complete buttons enabled only for valid input. The get-code click
 * sends an SMS request through the ReportPresenter from createPresenter, and the complete click
 * hands off to AppUtils.bindPhone. Results come back through the view callbacks: a sent or
 * still-valid code starts the countdown shown by showElapsed, and failures re-enable the button.
 * showUser and showError decide what follows the bind attempt.
 */
package ai.obneren.yogo.ui.bindphone;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.account.RefineProfileActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;

import butterknife.BindView;

import app.api.HttpClientManager;
import app.api.ResultCode;
import app.api.ServiceHolder;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.exception.ServiceException;
import app.settings.item.CallbackObserver;
import app.chat.presenter.ViewErrorSubscriber;
import app.chat.view.MessageView;
import app.chat.view.ProfileView;
import app.report.ErrorIgnorer;
import app.report.ReportPresenter;
import app.report.ReportView;
import app.chat.util.ContactsLoader;
import app.chat.util.ImageUriUtils;
import app.chat.util.RegexValidator;
import app.chat.util.TextChangeListener;
import app.common.AppUtils;
import app.ui.dialog.CenterMessageDialog;
import app.util.IconTextToast;
import api.ApiException;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.rong.callkit.R;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;

/**
 * 输入手机号界面
 */
public class BindPhoneFragment extends BaseMvpFragment implements ReportView {

    /**
     * BindPhoneFragment_ViewBinding fills these and sets them back to null on unbind, so they are
     * usable only between those two points.
     */
    @BindView(R.id.et_phone)
    public AppCompatEditText etPhone;
    @BindView(R.id.et_login_auth_code)
    public AppCompatEditText etAuthCode;
    @BindView(R.id.tv_getAuthCode)
    public AppCompatTextView tvGetAuthCode;
    @BindView(R.id.rtv_complete)
    public RoundCornerTextView tvComplete;
    /**
     * Read from the fragment arguments. It stays null when there are none, and getAvatarUrl
     * returns it as is.
     */
    public String authId;

    /**
     * Returns null rather than an empty string when the field or its text is null, so callers must
     * expect null.
     */
    public final String readText(AppCompatEditText et) {
        if (et != null && et.getText() != null) {
            return et.getText().toString();
        }
        return null;
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public void initView(final View view) {
        if (getArguments() != null) {
            authId = getArguments().getString(GlobalContact.AUTHID);
        }
        // The phone affects both buttons, while the code affects only the complete button.
        etPhone.addTextChangedListener(new TextChangeListener(s -> {
            updateGetCodeButton();
            updateCompleteButton();
        }));
        etAuthCode.addTextChangedListener(new TextChangeListener(s -> updateCompleteButton()));

        // Sets both buttons once so their state matches the initial text before any typing.
        updateCompleteButton();
        updateGetCodeButton();

        AppUtils.setThrottledClickListener(tvGetAuthCode, v -> {
            // Disabled at click time. Only showToast and hideLoading
            // enable it again.
            tvGetAuthCode.setEnabled(false);
            // The cast relies on createPresenter returning a ReportPresenter. If the view is not
            // both a MessageView and a ProfileView, no request is made and the button stays
            // disabled.
            BasePresenter reportPresenter = (ReportPresenter) presenter;
            if (reportPresenter.getView() instanceof MessageView && reportPresenter.getView() instanceof ProfileView) {
                String phone = ((ProfileView) reportPresenter.getView()).getSubtitle();
                ProfileView profileView = (ProfileView) reportPresenter.getView();
                Completable completable;
                // An invalid number becomes an error Completable instead of an early return. Its
                // message then reaches the user through the same ViewErrorSubscriber as a failed
                // request.
                if (!RegexValidator.isPhoneNumber(phone)) {
                    completable = Completable.error(new ServiceException("请输入正确的手机号"));
                } else {
                    UserRepository userRepository = UserRepository.INSTANCE;
                    ArrayMap map = new ArrayMap(); map.put("mobile", phone);
                    map.put("type", String.valueOf(1));
                    YogoApi api = userRepository.service;
                    HttpClientManager.instance.signParams(map);
                    // BaseApiResponse.toCompletable turns the response into a Completable. The
                    // call runs on the io scheduler and its outcome is delivered on the main
                    // thread, where the subscriber touches views.
                    completable = api.sendSms(map)
                            .flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }
                // Registered with the presenter, and errors go to the presenter's view through
                // ViewErrorSubscriber.
                reportPresenter.addSubscription(completable, new ViewErrorSubscriber((MessageView) reportPresenter.getView()));
            }
        });

        AppUtils.setThrottledClickListener(tvComplete, v -> {
            String phone = readText(etPhone);
            String authCode = readText(etAuthCode);
            // Checks again at click time, reading the fields directly, and shows one error toast
            // for the first failing field, phone before code.
            if (!RegexValidator.isPhoneNumber(phone)) {
                IconTextToast.showIconToast(_mActivity, "手机号格式不正确", R.drawable.icon_toast_error);
            } else if (!RegexValidator.isFourDigits(authCode)) {
                IconTextToast.showIconToast(_mActivity, "验证码格式不正确", R.drawable.icon_toast_error);
            } else {
                // Both inputs passed, so binding is left to AppUtils with the presenter.
                AppUtils.bindPhone((ReportPresenter) presenter);
            }
        });
    }

    /**
     * Enables the complete button only when the phone and the four-digit code both pass. Otherwise
     * it is disabled and drawn in the dimmed c80ffffff text colour.
     */
    public final void updateCompleteButton() {
        String phone = readText(etPhone);
        String authCode = readText(etAuthCode);
        if (RegexValidator.isPhoneNumber(phone) && RegexValidator.isFourDigits(authCode)) {
            tvComplete.setEnabled(true);
            tvComplete.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvComplete.setEnabled(false);
            tvComplete.setTextColor(getResources().getColor(R.color.c80ffffff));
        }
    }

    /**
     * Enabled exactly when the phone passes RegexValidator.isPhoneNumber.
     */
    public final void updateGetCodeButton() {
        String phone = readText(etPhone);
        if (RegexValidator.isPhoneNumber(phone)) {
            tvGetAuthCode.setEnabled(true);
        } else {
            tvGetAuthCode.setEnabled(false);
        }
    }


    @Override
    public void showLoading() {
        tvGetAuthCode.setText(R.string.get_auth_code);
        tvGetAuthCode.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        tvGetAuthCode.setText(R.string.get_auth_code);
        tvGetAuthCode.setEnabled(true);
    }

    /**
     * A still-valid code was already sent, so the user is told and onFinish runs, starting the
     * countdown as for a fresh send.
     */
    @Override
    public void dismiss() {
        Timber.d("onAuthCodeAlreadySend");
        AppUtils.showToast("最近发送的验证码未失效，仍然可以使用");
        onFinish();
    }

    /**
     * On a failed send, re-enabling the button lets the user retry right away.
     */
    @Override
    public void showToast(String errMsg) {
        Timber.e("onSendAuthCodeFailed:%s", errMsg);
        tvGetAuthCode.setEnabled(true);
        AppUtils.showToast(errMsg);
    }

    /**
     * Disables the button, hides the keyboard and starts AppUtils.startCountdown with 60.
     * showElapsed writes each value it receives into the label.
     */
    @Override
    public void onFinish() {
        Timber.d("onSendAuthCodeSuccess");
        tvGetAuthCode.setEnabled(false);
        hideSoftInput();
        AppUtils.startCountdown((ReportPresenter) presenter, 60);
    }

    /**
     * Replaces the button label with auth_code_count_down filled in with the given value.
     */
    @Override
    public void showElapsed(long elapsed) {
        tvGetAuthCode.setText(getString(R.string.auth_code_count_down, elapsed));
    }

    /**
     * Every cast of presenter to ReportPresenter in this fragment relies on this.
     */
    @Override
    public BasePresenter createPresenter() {
        return new ReportPresenter();
    }

    /**
     * First-time users, and users who need base info or a refined profile, go to
     * RefineProfileActivity with the user in the "USER" extra, and this activity stays open.
     * Everyone else goes to MainActivity and this activity is finished.
     */
    @Override
    public void showUser(User user) {
        hideSoftInput();
        if (user.isFirstRegistry() || user.isNeedBaseInfo() || user.isNeedRefineProfile()) {
            Intent intent = new Intent(getActivity(), RefineProfileActivity.class);
            intent.putExtra("USER", user);
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), MainActivity.class));
            _mActivity.finish();
        }
    }

    /**
     * Posts UniversalEvent(27) on the default EventBus before normal back handling, and returns
     * that handling's result unchanged.
     */
    @Override
    public boolean onBackPressedSupport() {
        EventBus.getDefault().post(new UniversalEvent(27));
        return super.onBackPressedSupport();
    }

    @Override
    public void showError(Throwable throwable) {
        Timber.d(throwable, "onLoginFailed");

        // the account has a pending cancellation request: offer to revoke it
        if (throwable instanceof ApiException && ResultCode.APPLY_CANCEL_ACCOUNT.code.equals(((ApiException) throwable).code)) {
            String desc = ((ApiException) throwable).message;
            // Read now, so the cancel button later revokes for the number that was in the field
            // when the error arrived.
            String phone = ImageUriUtils.getText(etPhone);
            CenterMessageDialog.Params messageParams = new CenterMessageDialog.Params();
            messageParams.showTitle = false;
            messageParams.message = desc;
            messageParams.bufferType = TextView.BufferType.NORMAL;
            messageParams.cancelText = _mActivity.getString(R.string.setting_account_rrevoke_cancel_apply);
            messageParams.confirmText = _mActivity.getString(R.string.seal_forward_selected_detail_comfirm);
            messageParams.cancelable = true;
            messageParams.layoutId = R.layout.dialog_confirm_normal;
            messageParams.titleId = R.id.tv_Title;
            messageParams.cancelId = R.id.tv_Cancel;
            messageParams.confirmId = R.id.tv_Confirm;
            messageParams.messageId = R.id.tv_content;
            messageParams.confirmListener = v -> {
            };
            // The cancel button sends the revoke request. Its errors are ignored, and success
            // calls submit, which shows the result.
            messageParams.cancelListener = v -> {
                ReportPresenter reportPresenter = (ReportPresenter) presenter;
                reportPresenter.addSubscription(UserRepository.INSTANCE.revokeCancellation(phone),
                        new CallbackObserver(() -> reportPresenter.submit(), ErrorIgnorer.INSTANCE));
            };
            messageParams.showCancel = true;
            CenterMessageDialog messageDialog = new CenterMessageDialog();
            // Falls back to the base module's cancel and confirm strings when the app resources
            // give empty text.
            if (TextUtils.isEmpty(messageParams.cancelText)) {
                messageParams.cancelText = _mActivity.getString(ai.obneren.base.R.string.cancel);
            }
            if (TextUtils.isEmpty(messageParams.confirmText)) {
                messageParams.confirmText = _mActivity.getString(ai.obneren.base.R.string.confirm);
            }
            messageDialog.params = messageParams;
            // Shown in the child fragment manager under the REVOKE_DIALOG tag.
            messageDialog.show(getChildFragmentManager(), "REVOKE_DIALOG");
        } else {
            // Any other error becomes a toast, using the ApiException message when there is one
            // and getMessage otherwise.
            AppUtils.showToast(throwable instanceof ApiException ? ((ApiException) throwable).message : throwable.getMessage());
        }
    }

    /**
     * Returns the phone field; the get-code click reads the phone through this method.
     */
    @Override
    public String getSubtitle() {
        return readText(etPhone);
    }

    /**
     * Returns the code field, under this method name.
     */
    @Override
    public String getNickname() {
        return readText(etAuthCode);
    }

    @Override
    public String getAvatarUrl() {
        return authId;
    }

    /**
     * Tells the user that the cancellation request was revoked.
     */
    @Override
    public void showResult() {
        AppUtils.showToast("已撤销注销申请");
    }
}
