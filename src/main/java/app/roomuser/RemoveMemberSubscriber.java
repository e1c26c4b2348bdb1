package app.roomuser;

import p.b.f0.a_2;

/**
 * Only completion reaches the view, as onKickSuccess; errors are ignored.
 */
public class RemoveMemberSubscriber extends a_2 {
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
