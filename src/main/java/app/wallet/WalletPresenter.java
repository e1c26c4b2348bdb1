/*
 * Presenter for the wallet detail view. getMobileSingle finds the logged-in user's mobile number.
 * requestData asks the wallet API to send a verification code and reports success or failure back
 * to the view.
 */
package app.wallet;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.yogo.greendao.bean.User;

import android.util.ArrayMap;

import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.base.BasePresenter;
import app.chat.view.MessageView;
import app.common.AppUtils;
import app.core.SessionStore;
import app.manager.UserManager;
import app.settings.item.CallbackObserver;
import app.wallet2.WalletApi;
import app.wallet2.WalletRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Completable;

public class WalletPresenter extends BasePresenter<WalletDetailView> {
    public Disposable countdown;

    @Override
    public void initData() {

    }

    /**
     * The user is looked up by the session's authToken; when none is found an
     * IllegalStateException is thrown instead of returning an empty source.
     */
    public static ObservableSource getMobileSingle() throws Exception {
        SessionStore session = SessionStore.instance;
        User loginUser = UserManager.getInstance().findByUserId(session.authToken);
        if (loginUser != null) {
            return Observable.just(loginUser.mobile);
        } else {
            throw new IllegalStateException("Cannot found mobile for login user");
        }
    }

    public void requestData() {
        // Also false when no view is attached, so no request is sent then.
        if (getView() instanceof MessageView) {
            MessageView view = (MessageView) getView();
            ServiceHolder repository = WalletRepository.INSTANCE;
            ArrayMap<String, String> params = new ArrayMap<>();
            // The type value is fixed; the common parameters are added afterwards to the same map.
            params.put("type", String.valueOf(3));
            WalletApi api = (WalletApi) repository.service;
            HttpClientManager.instance.addCommonParams(params);
            // BaseApiResponse.toCompletable turns the reply into a Completable. Completion calls
            // onFinish on the view, and an error is shown as a toast through AppUtils. The
            // subscription is registered with addSubscription.
            addSubscription(api.sendVerifyCode(params)
                            .flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable),
                    new CallbackObserver(() -> view.onFinish(),
                            throwable -> AppUtils.handleErrorWithToast(view, throwable)));
        }
    }
}
