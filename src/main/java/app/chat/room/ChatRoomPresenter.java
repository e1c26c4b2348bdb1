/*
 * Chat room presenter whose work here is sharing. shareConversation turns the Rong conversation
 * type into a 0/1 flag and fetches a share string through UserRepository.getGroupSetting,
 * registering the request with addSubscription. It then hands the string to the ChatRoomView
 * method that the share type picks.
 */
package app.chat.room;

import app.api.UserRepository;
import app.base.BasePresenter;
import app.common.AppUtils;

import io.rong.imlib.model.Conversation;


import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

/**
 * 聊天室P
 */
public class ChatRoomPresenter extends BasePresenter<ChatRoomView> {

    // 1 for a private chat, 0 otherwise
    public int conversationType = 0;

    @Override
    public void initData() {

    }

    /**
     * The flag is written to the shared field before the request is built, so a later call
     * overwrites the value an earlier call left there.
     */
    public void shareConversation(String targetId, int shareType, Conversation.ConversationType conversationType) {
        // Only PRIVATE maps to 1. GROUP, CHATROOM and every other type map to 0, so for a group
        // the request is getGroupSetting(0, targetId).
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            this.conversationType = 1;
        } else {
            this.conversationType = 0;
        }
        addSubscription(UserRepository.INSTANCE.getGroupSetting(this.conversationType, targetId).toObservable(),
                new DisposableObserver() {
                    @Override
                    public void onNext(Object result) {
                        String shareObj = ((String) result);
                        Timber.e("Share:" + shareObj, new Object[0]);
                        // shareType 0 goes to friend, 1 to QQ, 2 to Weibo and 3 to Moments. Any
                        // other value logs the string but calls no view method.
                        switch (shareType) {
                            case 0:
                                getView().showShareToFriend(shareObj);
                                break;
                            case 1:
                                getView().showShareToQq(shareObj);
                                break;
                            case 2:
                                getView().showShareToWeibo(shareObj);
                                break;
                            case 3:
                                getView().showShareToMoments(shareObj);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch only shows a toast, and no share view is opened.
                        AppUtils.showToast("获取ShareId失败!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
