/*
 * Account-cancellation screen. Tapping the sign-off button builds a confirmation dialog, and one
 * of its buttons sends the cancellation request through the ActionPresenter. A CallbackObserver
 * reports the result to handleSuccess or handleError. showSuccess and showError are this view's
 * callbacks: both post to the UI thread, and on success the login screen is opened.
 */
package ai.obneren.yogo.ui.settings;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.yogo.ui.LoginActivity;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;

import app.api.HttpClientManager;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.settings.item.CallbackObserver;
import e.a.a.a.account.ActionPresenter;
import e.a.a.a.account.ActionView;

import app.common.AppUtils;
import app.ui.dialog.CenterMessageDialog;

import io.rong.callkit.R;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public class SignOffFragment extends BaseMvpFragment implements ActionView {
    @BindView(R.id.sign_off)
    public RoundCornerTextView signOff;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_sign_off;
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(0);
        titleBar.setTitleText(getResources().getString(R.string.settings_account_safety_sign_off));
        setStatusBar(0);
    }

    @Override
    public void initView(View view) {
        // setThrottledClickListener wraps the listener. Every tap it lets through builds and shows
        // a new dialog.
        AppUtils.setThrottledClickListener(this.signOff, clicked -> {
            CenterMessageDialog.Builder builder = new CenterMessageDialog.Builder(getContext());
            builder.setTitle(R.string.settings_account_safety_sign_off_dialog_title);
            builder.setMessageRes(R.string.settings_account_safety_sign_off_dialog_content);
            // The cancel slot is given the dialog's confirm string and the confirm slot the cancel
            // string. The listeners below follow the same slots: the confirm listener does
            // nothing, and the cancel listener sends the request.
            builder.setCancelText(R.string.settings_account_safety_sign_off_dialog_confirm);
            builder.setConfirmText(R.string.settings_account_safety_sign_off_dialog_cancel);
            builder.params.showCancel = true;
            builder.setViewIds(R.layout.dialog_confirm_normal, R.id.tv_Title, R.id.tv_Confirm, R.id.tv_Cancel, R.id.tv_content);
            View.OnClickListener confirmListener = button -> {};
            builder.params.confirmListener = confirmListener;
            View.OnClickListener cancelListener = button -> {
                ActionPresenter presenter = (ActionPresenter) this.presenter;
                UserRepository repository = UserRepository.INSTANCE;
                ArrayMap map = new ArrayMap<>();
                YogoApi api = repository.service;
                HttpClientManager.instance.addCommonParams(map);
                // deleteAccount runs in doOnComplete, so local account data is removed only when
                // the request's Completable completes. Completion then reaches handleSuccess, and
                // any error reaches handleError.
                presenter.addSubscription(api.applyCancelAccount(map).flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable).doOnComplete(() -> {
                    repository.deleteAccount();
                }), new CallbackObserver(() -> presenter.handleSuccess(), error -> presenter.handleError(error)));
            };
            CenterMessageDialog.Params params = builder.params;
            params.cancelListener = cancelListener;
            params.cancelable = true;
            builder.create().show(getChildFragmentManager(), "SIGN_OFF_DIALOG");
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new ActionPresenter();
    }

    @Override
    public void showSuccess() {
        // Posted so the toast and the activity start run on the UI thread. The toast is shown
        // first, then LoginActivity is started with a fixed set of intent flags.
        post(() -> {
            AppUtils.showToast("\u63d0\u4ea4\u6ce8\u9500\u7533\u8bf7\u6210\u529f\uff0c7\u5929\u540e\u7cfb\u7edf\u5c06\u81ea\u52a8\u6ce8\u9500\uff01");
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.setFlags(805339136);
            startActivity(intent);
        });
    }

    @Override
    public void showError() {
        // Only a toast is shown on failure. The user stays on this screen and can tap the sign-off
        // button again.
        post(() -> AppUtils.showToast("\u6ce8\u9500\u5931\u8d25"));
    }
}
