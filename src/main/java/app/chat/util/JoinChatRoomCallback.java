package app.chat.util;

import io.rong.imlib.RongIMClient;

import p.b.c;

/**
 * Failure is only logged and then calls b(), just like success. A failed join therefore never
 * fails the caller.
 */
public final class JoinChatRoomCallback extends RongIMClient.OperationCallback {

    public final String roomId;
    public final String userId;
    public final c callback;

    public JoinChatRoomCallback(String roomId, String userId, c callback) {
        this.roomId = roomId;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        w.a.a_2.d.a("joinChatRoom(%s,%s) failed(%s)", roomId, userId, errorCode.getMessage());
        ((p.b.e0.e.a.c.a_2) this.callback).b();
    }

    @Override
    public void onSuccess() {
        w.a.a_2.d.a("joinChatRoom(%s,%s) success", roomId, userId);
        ((p.b.e0.e.a.c.a_2) this.callback).b();
    }
}
