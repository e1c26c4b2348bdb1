/*
 * Finishes leaving a chat room. onExit reaches the presenter's view both on completion, which is
 * also logged, and on error, so a failed server call still closes the screen.
 */
package app.chat.room;

import io.reactivex.observers.DisposableCompletableObserver;
import timber.log.Timber;

public class RoomExitSubscriber extends DisposableCompletableObserver {
    public final ChatRoomPresenter presenter;

    public RoomExitSubscriber(ChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        Timber.e("退出聊天室", new Object[0]);
        presenter.getView().onExit();
    }

    @Override
    public void onError(Throwable t) {
        presenter.getView().onExit();
    }
}
