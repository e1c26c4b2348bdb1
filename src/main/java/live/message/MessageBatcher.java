package live.message;

import ai.obneren.yogo.ui.liveroom.message.event.NewMessageEvent;

import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MessageBatcher {
    public static final MessageBatcher instance = new MessageBatcher();
    public long lastFlushTime = 0;
    public List<Message> pendingMessages = new ArrayList<>();

    /**
     * Synchronized so the add, the time check and the clear act as one step. The first call always
     * posts, since lastFlushTime starts at 0. Later calls within 50 ms wait in pendingMessages
     * until the 50 ms have passed, and are posted then.
     */
    public synchronized void onReceiveMessage(final Message message) {
        final long currentTimeMillis = System.currentTimeMillis();
        Timber.d("onReceiveMessage: %d", currentTimeMillis - lastFlushTime);
        try {
            pendingMessages.add(message);
            // Post the collected messages as one event once more than 50 ms passed since the last post
            if (lastFlushTime == 0 || (currentTimeMillis - lastFlushTime > 50)) {
                Timber.d("onReceiveMessage: %d", currentTimeMillis);
                flush(currentTimeMillis);
            } else if (pendingMessages.size() == 1) {
                // The first message to wait posts what waits once the 50 ms have passed.
                Schedulers.computation().scheduleDirect(() -> {
                    synchronized (this) {
                        if (!pendingMessages.isEmpty()) flush(System.currentTimeMillis());
                    }
                }, 51 - (currentTimeMillis - lastFlushTime), TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void flush(long currentTimeMillis) {
        // The event gets its own list, so the clear below leaves the posted messages
        // intact.
        ArrayList<Message> copy = new ArrayList<>();
        copy.addAll(pendingMessages);
        pendingMessages.clear();
        lastFlushTime = currentTimeMillis;
        EventBus.getDefault().post(new NewMessageEvent(copy));
    }
}
