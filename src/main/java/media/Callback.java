/*
 * Base class for receiving media-session controller events. The nested CallbackStub binder
 * receives the remote calls and holds its Callback only weakly. It forwards each change to onEvent
 * with a message constant and a payload. Subclasses override onEvent to react. binderDied reports
 * a dead session process as the same session-destroyed message. The constructor also wraps the
 * instance in a weak CallbackRef inside a CallbackHolder.
 */
package media;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class Callback implements IBinder.DeathRecipient  {

    public MediaControllerCallback callbackBinder;

    public Callback() {
        CallbackRef callbackRef = new CallbackRef(this);
        new CallbackHolder<>(callbackRef);
    }


    public static class CallbackRef implements CallbackListener {
        /**
         * A weak reference, so this listener does not keep the Callback reachable.
         */
        public final WeakReference<Callback> target;

        public CallbackRef(Callback callback) {
            target = new WeakReference<>(callback);
        }
    }

    public static class CallbackStub extends MediaControllerCallback.Stub {
        /**
         * Held weakly so that a registered binder does not stop the Callback from being collected.
         * Once it has been collected, incoming calls are dropped.
         */
        public final WeakReference<Callback> target;

        public CallbackStub(Callback callback) {
            target = new WeakReference<>(callback);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException {
            Callback callback = target.get();
            if (callback != null) {
                callback.onEvent(MSG_MEDIA_METADATA_CHANGED, metadata, null);
            }
        }

        @Override
        public void onExtrasChanged(Bundle extras) throws RemoteException {
            Callback callback = target.get();
            if (callback != null) {
                callback.onEvent(MSG_MEDIA_EXTRAS_CHANGED, extras, null);
            }
        }

        @Override
        public void onSessionDestroyed() throws RemoteException {
            Callback callback = target.get();
            if (callback != null) {
                callback.onEvent(MSG_MEDIA_SESSION_DESTROYED, null, null);
            }
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) throws RemoteException {
            Callback callback = target.get();
            if (callback != null) {
                callback.onEvent(MSG_MEDIA_QUEUE_CHANGED, queue, null);
            }
        }

        @Override
        public void onQueueTitleChanged(CharSequence title) throws RemoteException {
            Callback callback = target.get();
            if (callback != null) {
                callback.onEvent(MSG_MEDIA_QUEUE_TITLE_CHANGED, title, null);
            }
        }

        @Override
        public void onVolumeInfoChanged(ParcelableVolumeInfo pvi) throws RemoteException {
            Callback callback = target.get();
            if (callback != null) {
                // Field order volumeType to currentVolume matches the VolumeInfo constructor; a null pvi stays null.
                VolumeInfo info = pvi != null ? new VolumeInfo(pvi.volumeType, pvi.audioStream, pvi.controlType, pvi.maxVolume, pvi.currentVolume) : null;
                callback.onEvent(MSG_MEDIA_VOLUME_CHANGED, info, null);
            }
        }
    }


    /**
     * Codes passed as the first argument of onEvent. MediaControllerCallback.Stub also sends 1, 2,
     * 9, 11, 12 and 13 directly for the transactions it handles itself.
     */
    public static final int MSG_MEDIA_METADATA_CHANGED = 3;

    public static final int MSG_MEDIA_VOLUME_CHANGED = 4;

    public static final int MSG_MEDIA_QUEUE_CHANGED = 5;

    public static final int MSG_MEDIA_QUEUE_TITLE_CHANGED = 6;

    public static final int MSG_MEDIA_EXTRAS_CHANGED = 7;

    public static final int MSG_MEDIA_SESSION_DESTROYED = 8;



    @Override
    public void binderDied() {
        onEvent(MSG_MEDIA_SESSION_DESTROYED, null, null);
    }

    public void onSessionReady() {

    }

    /**
     * The single dispatch point for all forwarded events. obj is the payload: metadata, Bundle,
     * queue list, title, VolumeInfo, boxed value or null. extras is set only by transaction 1.
     */
    public void onEvent(int what, Object obj, Bundle extras) {

    }

    public void onPlaybackStateChanged() {

    }

    public void onAudioInfoChanged() {

    }

    public void onSessionDestroyed() {

    }

    public void onQueueChanged() {

    }

    public void onExtrasChanged() {

    }

    public void onVolumeChanged() {

    }

    public void onCaptionChanged() {

    }

}
