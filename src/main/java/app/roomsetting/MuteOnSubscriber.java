/*
 * Completable observer for a speech-ban request. It shows a toast on either outcome, and only on
 * success tells the room-setting view that the ban was set.
 */
package app.roomsetting;

import app.common.AppUtils;

import io.reactivex.observers.DisposableCompletableObserver;

public class MuteOnSubscriber extends DisposableCompletableObserver {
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
