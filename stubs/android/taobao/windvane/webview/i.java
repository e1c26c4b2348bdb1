// Stand-in for the WindVane web container inside the RPVerify SDK (not served): only what the app calls.
package android.taobao.windvane.webview;

import java.io.InputStream;

/** A response a filter gives in place of the page's own: MIME type, encoding and body. */
public class i {
    public final String mimeType;
    public final String encoding;
    public final InputStream data;

    public i(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
    }
}
