/*
 * Binder stub for the IMediaControllerCallback interface. onTransact unmarshals each transaction
 * code's arguments from the Parcel and then takes one of two paths. For some codes it calls the
 * matching interface method, which CallbackStub forwards to Callback.onEvent. For codes 1, 3, 9,
 * 11, 12 and 13 it casts itself to Callback.CallbackStub and calls onEvent directly. The
 * descriptor string must match the sender's exactly, or enforceInterface rejects the call. Each
 * handled code returns true, and other codes go to Binder's default handling.
 */
package media;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

public interface MediaControllerCallback extends IInterface {
    abstract class Stub extends Binder implements MediaControllerCallback {
        public Stub() {
            // Registers this object as the local implementation for the descriptor. As a result,
            // queryLocalInterface in the same process returns it instead of a proxy.
            this.attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "android.support.v4.media.session.IMediaControllerCallback";
            switch(code) {
                case 1: {
                    // enforceInterface checks the interface token the sender wrote first. After
                    // that, reads must follow the sender's write order exactly, because a Parcel
                    // is read sequentially.
                    data.enforceInterface(descriptor);
                    String event = data.readString();
                    Bundle extras;
                    // Each nullable parcelable is preceded by an int flag. A value of 0 means
                    // null, and anything else means the object follows, so the flag must be read
                    // before creating the object.
                    if (data.readInt() != 0) {
                        extras = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        extras = null;
                    }

                    // Requires this stub to be a Callback.CallbackStub, since the cast fails
                    // otherwise. The event name becomes the payload and is sent as message 1
                    // together with its extras.
                    Callback callback = ((Callback.CallbackStub) this).target.get();
                    if (callback != null) {
                        callback.onEvent(1, event, extras);
                    }
                    return true;
                }
                case 2:
                    data.enforceInterface(descriptor);
                    // Routed through the interface method, which CallbackStub turns into
                    // MSG_MEDIA_SESSION_DESTROYED, value 8.
                    this.onSessionDestroyed();
                    return true;
                case 3: {
                    data.enforceInterface(descriptor);
                    PlaybackStateCompat playbackStateCompat;
                    if (data.readInt() != 0) {
                        playbackStateCompat = PlaybackStateCompat.CREATOR.createFromParcel(data);
                    } else {
                        playbackStateCompat = null;
                    }

                    Callback callback = ((Callback.CallbackStub) this).target.get();
                    if (callback != null) {
                        // The playback state goes out as message 2, a code that is not among
                        // Callback's named constants.
                        callback.onEvent(2, playbackStateCompat, null);
                    }
                    return true;
                }
                case 4:
                    data.enforceInterface(descriptor);
                    MediaMetadataCompat mediaMetadataCompat;
                    if (data.readInt() != 0) {
                        mediaMetadataCompat = MediaMetadataCompat.CREATOR.createFromParcel(data);
                    } else {
                        mediaMetadataCompat = null;
                    }

                    // Codes 4, 5, 6, 7 and 8 go through the interface methods. CallbackStub
                    // delivers them as messages 3, 5, 6, 7 and 4 respectively.
                    this.onMetadataChanged(mediaMetadataCompat);
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    // createTypedArrayList reads the list length and the items itself. It returns
                    // null when the sender wrote a null list.
                    this.onQueueChanged(data.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR));
                    return true;
                case 6:
                    data.enforceInterface(descriptor);
                    CharSequence title;
                    if (data.readInt() != 0) {
                        title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data);
                    } else {
                        title = null;
                    }

                    this.onQueueTitleChanged(title);
                    return true;
                case 7:
                    data.enforceInterface(descriptor);
                    Bundle extras;
                    if (data.readInt() != 0) {
                        extras = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        extras = null;
                    }

                    this.onExtrasChanged(extras);
                    return true;
                case 8:
                    data.enforceInterface(descriptor);
                    android.support.v4.media.session.ParcelableVolumeInfo info;
                    if (data.readInt() != 0) {
                        info = android.support.v4.media.session.ParcelableVolumeInfo.CREATOR.createFromParcel(data);
                    } else {
                        info = null;
                    }

                    this.onVolumeInfoChanged(info);
                    return true;
                case 9: {
                    data.enforceInterface(descriptor);
                    int repeatMode = data.readInt();
                    Callback callback = ((Callback.CallbackStub) this).target.get();
                    if (callback != null) {
                        // Repeat mode is boxed as the payload of message 9. Codes 11 and 12 below
                        // follow the same pattern with the caption flag and the shuffle mode.
                        callback.onEvent(9, Integer.valueOf(repeatMode), null);
                    }
                    return true;
                }
                case 10:
                    data.enforceInterface(descriptor);
                    int shuffleModeEnabled = data.readInt();
                    return true;
                case 11: {
                    data.enforceInterface(descriptor);
                    // Any non-zero int counts as true, so 1 and 2 both give Boolean.TRUE.
                    boolean haveCaption = data.readInt() != 0;
                    Callback callback = ((Callback.CallbackStub) this).target.get();
                    if (callback != null) {
                        callback.onEvent(11, Boolean.valueOf(haveCaption), null);
                    }
                    return true;
                }
                case 12: {
                    data.enforceInterface(descriptor);
                    int shuffleMode = data.readInt();
                    Callback callback = ((Callback.CallbackStub) this).target.get();
                    if (callback != null) {
                        callback.onEvent(12, Integer.valueOf(shuffleMode), null);
                    }
                    return true;
                }
                case 13: {
                    data.enforceInterface(descriptor);
                    Callback callback = ((Callback.CallbackStub) this).target.get();
                    if (callback != null) {
                        // Code 13 carries no arguments and is forwarded as message 13 with no
                        // payload.
                        callback.onEvent(13, null, null);
                    }
                    return true;
                }
                // The reply names the interface so callers can verify what this binder implements.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Other codes fall through to Binder.onTransact, which handles the framework's
                    // standard transactions and returns false for unknown ones.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so it returns itself. This is the object a remote
            // registerCallback writes into its Parcel.
            return this;
        }
    }

    /**
     * The six methods below are called from onTransact for codes 4, 8, 6, 5, 7 and 2, in that
     * order. Each may throw RemoteException under the IInterface contract.
     */
    void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException;

    void onVolumeInfoChanged(ParcelableVolumeInfo info) throws RemoteException;

    void onQueueTitleChanged(CharSequence title) throws RemoteException;

    void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) throws RemoteException;

    void onExtrasChanged(Bundle extras) throws RemoteException;

    void onSessionDestroyed() throws RemoteException;

}
