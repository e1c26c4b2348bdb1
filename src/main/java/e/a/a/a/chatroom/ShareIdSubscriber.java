/*
 * Observer that receives a share id from a group-setting request and sends it to the chat room's
 * matching share action.
 */
package e.a.a.a.chatroom;

import app.common.AppUtils;


import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

public class ShareIdSubscriber extends DisposableObserver<String> {
    public final SharePresenter presenter;
    /**
     * Picks the share target: 0 is WeChat, 1 is QQ, 2 is Weibo and 3 is Moments. Any other value
     * does nothing.
     */
    public final int shareType;

    public ShareIdSubscriber(SharePresenter presenter, int shareType) {
        this.presenter = presenter;
        this.shareType = shareType;
    }

    @Override
    public void onNext(String shareId) {
        Timber.e("Share:" + shareId);
        switch (shareType) {
            case 0:
                presenter.getView().showShareWeChat(shareId);
                break;
            case 1:
                presenter.getView().showShareQq(shareId);
                break;
            case 2:
                presenter.getView().showShareWeibo(shareId);
                break;
            case 3:
                presenter.getView().showShareMoments(shareId);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed lookup only shows a toast; no share dialog opens.
        AppUtils.showToast("获取ShareId失败!");
    }

    @Override
    public void onComplete() {

    }
}
