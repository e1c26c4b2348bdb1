/*
 * Completable observer that maps a mute request's outcome onto the presenter's view. Completion
 * shows success and any error shows failure, without passing the throwable on.
 */
package app.mute;

import io.reactivex.observers.DisposableCompletableObserver;

public class MuteResultSubscriber extends DisposableCompletableObserver {

    public final MutePresenter presenter;

    public MuteResultSubscriber(MutePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().showFailure();
    }

    @Override
    public void onComplete() {
        presenter.getView().showSuccess();
    }
}
