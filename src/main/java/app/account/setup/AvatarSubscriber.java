package app.account.setup;

import io.reactivex.observers.DisposableCompletableObserver;

/**
 * Sends completion to showSuccess and any error to showRegisterError on the presenter's current view.
 */
public class AvatarSubscriber extends DisposableCompletableObserver {
    public final AvatarPresenter presenter;

    public AvatarSubscriber(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.getView().showSuccess();
    }

    @Override
    public void onError(Throwable error) {
        presenter.getView().showRegisterError(error);
    }
}
