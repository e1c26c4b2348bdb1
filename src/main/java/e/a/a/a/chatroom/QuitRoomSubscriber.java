package e.a.a.a.chatroom;

import p.b.f0.a_2;

public class QuitRoomSubscriber extends a_2 {

    public final SharePresenter presenter;

    public QuitRoomSubscriber(SharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        w.a.a_2.d.b("退出聊天室", new Object[0]);
        presenter.getView().onRoomLeft();
    }

    /**
     * The view is told the room was left even when the server quit fails, so the screen can still
     * close.
     */
    @Override
    public void onError(Throwable e) {
        presenter.getView().onRoomLeft();
    }
}
