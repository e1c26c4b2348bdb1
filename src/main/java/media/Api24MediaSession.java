/*
 * A MediaSessionImpl subclass restricted to API level 24 and above. It adds nothing and passes the
 * context and session token straight to its parent.
 */
package media;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.RequiresApi;

@RequiresApi(24)
public class Api24MediaSession extends MediaSessionImpl {
    public Api24MediaSession(Context context, MediaSessionCompat.Token token) throws RemoteException {
        super(context, token);
    }
}
