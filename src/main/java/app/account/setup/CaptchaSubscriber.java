package app.account.setup;

import p.b.f0.a_2;

/**
 * Sends completion to showCaptchaSuccess and any error to showCaptchaError on the presenter's
 * current view.
 */
public class CaptchaSubscriber extends a_2 {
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
