/*
 * Completion observer for the server-side room quit. It tells the view the room was left whether
 * the call completes or fails, so the screen can always close.
 */
package e.a.a.a.chatroom;

import io.reactivex.observers.DisposableCompletableObserver;
import timber.log.Timber;

public class QuitRoomSubscriber extends DisposableCompletableObserver {

    public final SharePresenter presenter;

    public QuitRoomSubscriber(SharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // The error-level log is only a trace of success and carries no error.
        Timber.e("退出聊天室");
        presenter.getView().onRoomLeft();
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onRoomLeft();
    }
}
