package media;

import android.media.session.MediaController;

/**
 * Platform controller callback that keeps the listener it reports to.
 */
public class CallbackHolder<T extends CallbackListener> extends MediaController.Callback {
    public final T listener;

    public CallbackHolder(T listener) {
        this.listener = listener;
    }
}
