/*
 * A JsBridge web view whose three constructors each call initWebSettings. That method turns on
 * JavaScript, DOM storage, file access, zoom without on-screen controls and a wide viewport. It
 * also appends an app marker and the session's refresh token to the user agent.
 */
package ai.obneren.yogo.webview.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import app.core.SessionStore;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class YGBridgeWebView extends BridgeWebView {
    public YGBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
       initWebSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebSettings()
    {
        // These settings are applied during construction, so they are in place before the hosting
        // activity calls loadUrl.
        WebSettings webSettings=getSettings();

        // The token is read once, when the view is constructed. A later change in SessionStore
        // does not alter the user agent of a view that already exists.
        String token = SessionStore.instance.refreshToken;

        // Appends to the platform's default agent, so requests carry the default string, an app
        // marker and then " Token/" with the token. A null token becomes the text "null" through
        // string concatenation.
        webSettings.setUserAgentString(webSettings.getUserAgentString()+" DuduApp/1.2.17"+" Token/"+token);
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓存模式
        webSettings.setAppCacheEnabled(true); //设置是否开启应用程序缓存机制
        webSettings.setUseWideViewPort(true); //设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true); //和setUseWideViewPort(true)一起解决网页自适应问题
        // WebView是否支持缩放
        webSettings.setSupportZoom(true);
        //是否显示缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        //设置是否能够执行javascript的window.open方法
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片

        webSettings.setDefaultTextEncodingName("UTF-8");  //设置编码格式

        webSettings.setBlockNetworkImage(false); //解决图片不显示

        //设置这个属性，否则h5页面上调用localstoreage 报错
        webSettings.setDomStorageEnabled(true);

    }

    public YGBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebSettings();
    }

    public YGBridgeWebView(Context context) {
        super(context);
        initWebSettings();
    }
}
