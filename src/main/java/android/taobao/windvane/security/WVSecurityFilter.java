package android.taobao.windvane.security;

import android.annotation.SuppressLint;
import android.taobao.windvane.service.c;
import android.taobao.windvane.util.TaoLog;
import android.taobao.windvane.webview.IWVWebView;
import android.taobao.windvane.webview.i;
import android.text.TextUtils;

public class WVSecurityFilter extends c {

    public WVSecurityFilter() {
    }

    @SuppressLint({"NewApi", "DefaultLocale"})
    @Override
    public i a(IWVWebView webView, String url) {
        if (TaoLog.getLogStatus()) {
            TaoLog.i("WVSecurityFilter", "WVSecurityFilter shouldInterceptRequest url =" + url);
        }
        if (!TextUtils.isEmpty(url) && url.length() > "file://".length() - 1) {
            String reqMethod = url.substring(0, "file://".length()).toLowerCase();
            // This check ignores case. A matching URL gets an empty utf-8 response instead of its
            // content.
            if (reqMethod.startsWith("file://")) {
                return new i("", "utf-8", null);
            }
        }

        return super.a(webView, url);
    }
}
