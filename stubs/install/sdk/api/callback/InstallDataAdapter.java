// Stand-in for the install-attribution SDK (no attribution service here): only what the app calls.
package install.sdk.api.callback;

/** A listener that ignores the result unless a subclass overrides onFinish. */
public abstract class InstallDataAdapter implements InstallDataListener {
    public InstallDataAdapter() {
    }

    @Override
    public void onFinish(String installData, Exception error) {
    }
}
