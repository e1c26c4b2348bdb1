// Stand-in for the install-attribution SDK (no attribution service here): only what the app calls.
package install.sdk.api;

import sdkcore.install.InstallClient;

/** Entry point of the SDK. No client is set up here, so it is never ready. */
public class InstallEntry {
    public static InstallClient client;

    public static boolean isReady() {
        return client != null;
    }
}
