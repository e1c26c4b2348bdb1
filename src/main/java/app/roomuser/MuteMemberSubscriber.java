/*
 * Completable observer that, on completion, reports the list position given at construction
 * through onMuteStateChanged. Errors are ignored, so the view hears nothing on failure.
 */
package app.roomuser;

import io.reactivex.observers.DisposableCompletableObserver;

public class MuteMemberSubscriber extends DisposableCompletableObserver {
    public final RoomUserPresenter presenter;
    public final int position;

    public MuteMemberSubscriber(RoomUserPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        presenter.getView().onMuteStateChanged(position);
    }
}
