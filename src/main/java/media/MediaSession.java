/*
 * Minimal client-side binding for the IMediaSession interface that exposes only callback
 * registration. asInterface returns the local object when the binder lives in this process, and
 * otherwise wraps it in Proxy. Proxy marshals registerCallback into transaction 3 on the remote
 * binder.
 */
package media;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MediaSession extends IInterface {
    abstract class Stub extends Binder implements MediaSession {

        public static MediaSession asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("android.support.v4.media.session.IMediaSession");
                // A null binder yields null. The local lookup succeeds only when the descriptor
                // matches the one the local object registered.
                return iin != null && iin instanceof MediaSession?(MediaSession)iin:new MediaSession.Stub.Proxy(obj);
            }
        }


        public static class Proxy implements MediaSession {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void registerCallback(MediaControllerCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // A null callback is written as a null binder rather than failing here.
                    _data.writeStrongBinder(cb != null?cb.asBinder():null);
                    this.mRemote.transact(3, _data, _reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply.
                    // The finally block recycles both parcels even when transact or readException
                    // throws.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

        }
    }

    void registerCallback(MediaControllerCallback cb) throws RemoteException;

}
