// Stand-in for the install-attribution SDK (no attribution service here): only what the app calls.
package sdkcore.install;

import install.sdk.api.callback.InstallDataListener;

/** Requests a client's handler runs. */
public class InstallTasks {
    /** Message what for a DataRequest. */
    public static final int GET_INSTALL_DATA = 3;

    /** Asks for the install data; the listener gets it. */
    public static class DataRequest {
        public final String key;
        public final long timeout;
        public final InstallDataListener listener;

        public DataRequest(String key, long timeout, InstallDataListener listener) {
            this.key = key;
            this.timeout = timeout;
            this.listener = listener;
        }
    }
}
