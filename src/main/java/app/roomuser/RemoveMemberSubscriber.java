/*
 * Completable observer that calls onKickSuccess on completion and ignores errors. ImageInfoDialog
 * uses it for its unmute request.
 */
package app.roomuser;

import io.reactivex.observers.DisposableCompletableObserver;

public class RemoveMemberSubscriber extends DisposableCompletableObserver {
    public final RoomUserPresenter presenter;

    public RemoveMemberSubscriber(RoomUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        presenter.getView().onKickSuccess();
    }
}
