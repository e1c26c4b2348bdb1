/*
 * Sets the title bar text whenever the page reports a title. It prefers the activity's own title
 * field when that is non-empty, so a preset title overrides the page's title.
 */
package app.webview.v0;

import ai.obneren.yogo.webview.WebViewActivity;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class TitleChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public TitleChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        if (TextUtils.isEmpty(activity.title)) {
            activity.titleBar.setTitle(title);
        } else {
            activity.titleBar.setTitle(activity.title);
        }
    }

}
