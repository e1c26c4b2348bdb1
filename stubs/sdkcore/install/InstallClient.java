// Stand-in for the install-attribution SDK (no attribution service here): only what the app calls.
package sdkcore.install;

import android.os.Handler;
import android.os.Looper;

/** Runs requests on its handler. No attribution service is here, so install data is null. */
public class InstallClient {
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == InstallTasks.GET_INSTALL_DATA && msg.obj instanceof InstallTasks.DataRequest) {
            ((InstallTasks.DataRequest) msg.obj).listener.onFinish(null, null);
            return true;
        }
        return false;
    });
}
