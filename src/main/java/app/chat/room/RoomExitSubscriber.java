package app.chat.room;

import p.b.f0.a_2;

public class RoomExitSubscriber extends a_2 {
    public final ChatRoomPresenter presenter;

    public RoomExitSubscriber(ChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        w.a.a_2.d.b("退出聊天室", new Object[0]);
        presenter.getView().onExit();
    }

    @Override
    public void onError(Throwable t) {
        // Exits on failure as well as success, because the Rong room has already been left.
        presenter.getView().onExit();
    }
}
