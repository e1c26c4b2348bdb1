package app.mute;

import p.b.f0.a_2;

/**
 * Maps completion to showSuccess and any error to showFailure on the presenter's view.
 */
public class MuteResultSubscriber extends a_2 {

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
