/*
 * Turns the result of a room entry-ban request for a RoomSettingPresenter into feedback for the
 * user.
 */
package app.roomsetting;

import app.common.AppUtils;

import io.reactivex.observers.DisposableCompletableObserver;

/**
 * Entry-ban result: toasts either outcome; only success also calls onEntryBanSet.
 */
public class EntryBanSubscriber extends DisposableCompletableObserver {
    public final RoomSettingPresenter presenter;

    public EntryBanSubscriber(RoomSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is neither shown nor logged, so every failure gets the same toast.
        AppUtils.showToast("禁入设置失败！");
    }

    @Override
    public void onComplete() {
        AppUtils.showToast("禁入成功！");
        // The view is fetched from the presenter only when the request completes.
        presenter.getView().onEntryBanSet();
    }
}
