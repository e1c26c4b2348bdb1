package media;

import android.content.Context;
import android.media.session.MediaController;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Controller side of a media session, built on the platform controller for the session's token.
 */
public class MediaSessionImpl {
    public final MediaController controller;

    public MediaSessionImpl(Context context, MediaSessionCompat.Token token) throws RemoteException {
        controller = new MediaController(context, (android.media.session.MediaSession.Token) token.getToken());
    }
}
