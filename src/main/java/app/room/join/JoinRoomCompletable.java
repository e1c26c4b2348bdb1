/*
 * Completion observer for a room-open request. When the request finishes, it tells the join-room
 * view to open the room, using the id and password captured at construction. Errors are dropped.
 */
package app.room.join;

import io.reactivex.observers.DisposableCompletableObserver;

public class JoinRoomCompletable extends DisposableCompletableObserver {
    public final JoinRoomPresenter presenter;
    public final String roomId;
    public final String roomPassword;

    public JoinRoomCompletable(JoinRoomPresenter presenter,
                               String roomId,
                               String roomPassword) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.roomPassword = roomPassword;
    }

    @Override
    public void onComplete() {
        presenter.getView().onRoomOpened(roomId, roomPassword);
    }

    /**
     * An error ends the observer without notifying the view.
     */
    @Override
    public void onError(Throwable e) {

    }
}
