/*
 * Restyles the web page's title bar from a JSON description sent by JavaScript. The data is read
 * into a WebTitleBean, and each part (left button, title, right button, background colour) is
 * applied only when its field is present. A partial description therefore leaves the other parts
 * as they were. The handler also sets what the back button does: it either finishes the activity
 * or hands the tap to the page.
 */
package app.webview.bridge;

import ai.obneren.yogo.webview.WebViewActivity;
import ai.obneren.yogo.webview.ui.WebViewTitleBarUIComponent;
import ai.obneren.yogo.webview.ui.YGBridgeWebView;

import android.graphics.Color;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import timber.log.Timber;

public class TitleBarHandler implements BridgeHandler {
    public WebViewTitleBarUIComponent titleBar;
    public View rootView;
    public WebViewActivity activity;
    public YGBridgeWebView webView;

    public TitleBarHandler(WebViewTitleBarUIComponent titleBar, View rootView, WebViewActivity activity, YGBridgeWebView webView) {
        this.titleBar = titleBar;
        this.rootView = rootView;
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        Gson gson = new Gson();
        WebTitleBean bean = gson.fromJson(data, WebTitleBean.class);
        Timber.e(data, new Object[0]);
        if (bean.getLeftButton() != null) {
            if (bean.getLeftButton().getValue() != null) {
                // setBackImage gets "#000000" when no colour is given.
                titleBar.setBackImage(
                        bean.getLeftButton().getValue(),
                        bean.getLeftButton().getColor() != null ?
                                bean.getLeftButton().getColor() :
                                "#000000");
                // A left button whose value is null leaves both the image and the existing click
                // listener unchanged.
                titleBar.setBackClickListener(v -> {
                    // For the value close, the tap goes to the page's navLeftButtonAction handler
                    // with "Android" as data; any other value finishes the activity.
                    if (bean.getLeftButton().getValue().equals("close")) {
                        webView.callHandler("navLeftButtonAction", "Android", null);
                    } else {
                        activity.finish();
                    }
                });
            }
        } else {
            titleBar.setBackClickListener(v -> {
                activity.finish();
            });
        }
        if (bean.getTitle() != null) {
            if (bean.getTitle().getValue() != null) {
                titleBar.setTitle(bean.getTitle().getValue());
            }
        }
        if (bean.getTitle() != null) {
            if (bean.getTitle().getColor() != null) {
                titleBar.setTitleColor(bean.getTitle().getColor());
                // The match is exact and case-sensitive, so "#ffffff" does not switch the window
                // to layout-fullscreen. setSystemUiVisibility replaces the whole flag set with
                // this one flag.
                if (bean.getTitle().getColor().equals("#FFFFFF")) {
                    int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    activity.getWindow().getDecorView().setSystemUiVisibility(flags);
                }
            }
        }
        if (bean.getRightButton() != null) {
            if (bean.getRightButton().getValue() != null) {
                titleBar.setRightText(bean.getRightButton().getValue());
            }
        }
        if (bean.getRightButton() != null) {
            if (bean.getRightButton().getColor() != null) {
                titleBar.setRightTextColor(bean.getRightButton().getColor());
            }
        }
        if (bean.getColor() != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one without a leading '#'.
            titleBar.setBackgroundColor(Color.parseColor(bean.getColor()));
            rootView.setBackgroundColor(Color.parseColor(bean.getColor()));
        }
    }
}
