package app.roomsetting;

import app.common.AppUtils;

import p.b.f0.a_2;

/**
 * Entry-ban result: toasts either outcome; only success also calls onEntryBanSet.
 */
public class MuteOffSubscriber extends a_2 {
    public final RoomSettingPresenter presenter;

    public MuteOffSubscriber(RoomSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToast("禁入设置失败！");
    }

    @Override
    public void onComplete() {
        AppUtils.showToast("禁入成功！");
        presenter.getView().onEntryBanSet();
    }
}
