// Stand-in for the install-attribution SDK (no attribution service here): only what the app calls.
package install.sdk.api.callback;

/** Receives the install data (parameters the app was installed with), or null and an error. */
public interface InstallDataListener {
    void onFinish(String installData, Exception error);
}
