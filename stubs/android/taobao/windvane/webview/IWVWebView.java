// Stand-in for the WindVane web container inside the RPVerify SDK (not served): only what the app calls.
package android.taobao.windvane.webview;

/** A web view a request filter is asked about. */
public interface IWVWebView {
}
