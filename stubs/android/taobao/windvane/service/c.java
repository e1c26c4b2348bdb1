// Stand-in for the WindVane web container inside the RPVerify SDK (not served): only what the app calls.
package android.taobao.windvane.service;

import android.taobao.windvane.webview.IWVWebView;
import android.taobao.windvane.webview.i;

/** A filter over a web view's requests; this base lets every request through (null). */
public class c {
    public i a(IWVWebView webView, String url) {
        return null;
    }
}
