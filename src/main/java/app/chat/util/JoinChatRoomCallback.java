package app.chat.util;

import io.rong.imlib.RongIMClient;

import io.reactivex.CompletableEmitter;
import timber.log.Timber;

/**
 * Failure is only logged and then calls onComplete, just like success. A failed join therefore never
 * fails the caller.
 */
public final class JoinChatRoomCallback extends RongIMClient.OperationCallback {

    public final String roomId;
    public final String userId;
    public final CompletableEmitter callback;

    public JoinChatRoomCallback(String roomId, String userId, CompletableEmitter callback) {
        this.roomId = roomId;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Timber.d("joinChatRoom(%s,%s) failed(%s)", roomId, userId, errorCode.getMessage());
        this.callback.onComplete();
    }

    @Override
    public void onSuccess() {
        Timber.d("joinChatRoom(%s,%s) success", roomId, userId);
        this.callback.onComplete();
    }
}
