package app.chat.util;

import ai.obneren.yogo.ui.bean.JoinRoomResult;

import android.net.Uri;

import app.client.main.data.remote.ChatRoomRepository;
import app.exception.RongConnectException;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * The IM calls the rooms use, as Rx streams.
 */
public final class RxRongIM {

    private RxRongIM() {
    }

    /**
     * Joins the room on the server, then its IM chat room, and emits the server's join result.
     */
    public static Observable<JoinRoomResult> joinChatRoom(String roomId, String name) {
        return ChatRoomRepository.getInstance().joinRoom(roomId, name)
                .flatMap(result -> Completable.create(emitter -> RongIM.getInstance().joinChatRoom(roomId, -1, completing(emitter)))
                        .andThen(Observable.just(result)));
    }

    /**
     * Leaves the IM chat room and then the room on the server.
     */
    public static Completable quitChatRoom(String roomId) {
        return Completable.create(emitter -> RongIM.getInstance().quitChatRoom(roomId, completing(emitter)))
                .andThen(ChatRoomRepository.getInstance().quitChatRoom(roomId));
    }

    /**
     * Completes the emitter when the IM call succeeds, fails it with its error code otherwise.
     */
    private static RongIMClient.OperationCallback completing(CompletableEmitter emitter) {
        return new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                emitter.onComplete();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                emitter.onError(new RongConnectException(errorCode));
            }
        };
    }

    /**
     * Sends the message and emits it once sent.
     */
    public static void sendMessage(Message message, ObservableEmitter<Object> emitter) {
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message attached) {
            }

            @Override
            public void onSuccess(Message sent) {
                emitter.onNext(sent);
                emitter.onComplete();
            }

            @Override
            public void onError(Message failed, RongIMClient.ErrorCode errorCode) {
                emitter.onError(new RongConnectException(errorCode));
            }
        });
    }

    public static Uri getPortraitUri(String avatar) {
        return ImageUriUtils.toUri(avatar);
    }
}
