package app.roomuser;

import p.b.f0.a_2;

public class MuteMemberSubscriber extends a_2 {
    public final RoomUserPresenter presenter;
    /**
     * position is handed back to onMuteStateChanged on completion; errors are ignored.
     */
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
