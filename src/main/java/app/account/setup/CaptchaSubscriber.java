/*
 * Completable observer that reports a finished captcha request to the presenter's current view as
 * success, or passes the error through.
 */
package app.account.setup;

import io.reactivex.observers.DisposableCompletableObserver;

public class CaptchaSubscriber extends DisposableCompletableObserver {
    public final CaptchaPresenter presenter;

    public CaptchaSubscriber(CaptchaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.getView().showCaptchaSuccess();
    }

    @Override
    public void onError(Throwable error) {
        presenter.getView().showCaptchaError(error);
    }
}
