package app.roomsetting;

import app.common.AppUtils;

import p.b.f0.a_2;

/**
 * Speech-ban result: toasts either outcome; only success also calls onSpeechBanSet.
 */
public class MuteOnSubscriber extends a_2 {
    public final RoomSettingPresenter presenter;

    public MuteOnSubscriber(RoomSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToast("禁言失败！");
    }

    @Override
    public void onComplete() {
        AppUtils.showToast("禁言成功！");
        presenter.getView().onSpeechBanSet();
    }
}
