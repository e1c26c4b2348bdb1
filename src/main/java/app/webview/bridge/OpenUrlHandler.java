/*
 * Opens the href from the JSON in data as a new WebViewActivity, passing it under the web_view_url
 * extra. The JavaScript callback is never invoked.
 */
package app.webview.bridge;

import ai.obneren.yogo.webview.WebViewActivity;
import ai.obneren.yogo.webview.ui.WebViewTitleBarUIComponent;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenUrlHandler implements BridgeHandler {
    public WebViewActivity activity;
    public WebViewTitleBarUIComponent titleBar;

    public OpenUrlHandler(WebViewActivity activity, WebViewTitleBarUIComponent titleBar) {
        this.activity = activity;
        this.titleBar = titleBar;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        try {
            JSONObject object = new JSONObject(data);
            // If the key is absent or data is not a JSON object, JSONException is printed and no
            // page opens.
            String href = object.getString("href");
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("web_view_url", href);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
