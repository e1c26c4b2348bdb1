/*
 * Runs Rong IM client queries for one conversation, chosen by the ChatTarget, and hands the
 * results to RxJava emitters through the callback classes in this package. The fetch methods start
 * a query and return at once. The callbacks later emit the result and call markAsRead for each
 * returned message. markAsRead runs its own fire-and-forget Observable on the io scheduler.
 * nextMessage turns the asynchronous lookup into a blocking call, so it refuses to run on the main
 * thread.
 */
package e.a.a.a.c.callback;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import io.rong.imlib.RongCommonDefine.GetMessageDirection;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;

public class MessageManager {
    public final ChatTarget session;

    public MessageManager(@NonNull ChatTarget session) {
        this.session = session;
    }

    public void markAsRead(@NonNull final Message message) {
        Timber.d("setReadAsync: begin: %s", message);
        // The subscription is not kept, so callers cannot cancel it. Success is logged at debug
        // level, and failures go to ErrorLogger.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            message.getReceivedStatus().setRead();
            RongIMClient.getInstance().setMessageReceivedStatus(
                    message.getMessageId(),
                    message.getReceivedStatus(),
                    new ReceivedStatusCallback(MessageManager.this, emitter));
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(result ->
                Timber.d("setReadAsync: end: %b %s", result, message)
                , ErrorLogger.instance);
    }

    public void fetchFirstUnread(MaybeEmitter<Message> emitter) throws Exception {
        RongIMClient.getInstance().getTheFirstUnreadMessage(
                session.getSessionType().toConversationType(),
                session.getTargetId(),
                new FirstUnreadCallback(this, emitter));
    }

    @WorkerThread
    public Message nextMessage(@NonNull Message message) {
        // Throwing here keeps blockingGet below from stalling the UI thread while the query waits
        // on the network.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new NetworkOnMainThreadException();
        }

        try {
            // blockingGet returns null when the Maybe completes empty, meaning no message lies in
            // that direction. Errors such as RongConnectException are caught below and also yield
            // null.
            return Maybe.<Message>create(emitter -> fetchHistoryFrom(
                    message,
                    GetMessageDirection.BEHIND,
                    emitter))
                    .blockingGet();
        } catch (Exception e) {
            Timber.w(e, "nextMessage");
            return null;
        }
    }

    /**
     * Only text, voice and HQ voice messages are requested. The query is anchored at send_time,
     * direction picks the side of that time to read, and at most limit messages are returned.
     */
    public void fetchHistory(long send_time, int limit, GetMessageDirection direction, MaybeEmitter<List<Message>> emitter) throws Exception {
        RongIMClient.getInstance().getHistoryMessages(
                session.getSessionType().toConversationType(),
                session.getTargetId(),
                Arrays.asList(
                        MessageType.TEXT.objectName,
                        MessageType.VOICE.objectName,
                        MessageType.HQ_VOICE.objectName),
                send_time,
                limit,
                direction,
                new HistoryListCallback(this, emitter));
    }

    /**
     * Uses the same type filter as fetchHistory, but is anchored at the given message's sent time
     * with a limit of one, so it yields a single neighbouring message.
     */
    public void fetchHistoryFrom(@NonNull Message message, GetMessageDirection direction, MaybeEmitter<Message> emitter) throws Exception {
        RongIMClient.getInstance().getHistoryMessages(
                session.getSessionType().toConversationType(),
                session.getTargetId(),
                Arrays.asList(
                        MessageType.TEXT.objectName,
                        MessageType.VOICE.objectName,
                        MessageType.HQ_VOICE.objectName),
                message.getSentTime(),
                1,
                direction,
                new LatestMessageCallback(this, emitter));
    }
}
