/*
 * Closes web pages on request from JavaScript. With no data it finishes its own activity. With
 * JSON holding href it finishes activities taken from the front of ActivityStack's deque until it
 * reaches a WebViewActivity whose url contains href, or any activity that is not a
 * WebViewActivity; that activity stays open.
 */
package app.webview.bridge;

import ai.obneren.yogo.webview.WebViewActivity;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.util.ActivityStack;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.ArrayDeque;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseHandler implements BridgeHandler {
    public WebViewActivity activity;

    public CloseHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (data != null) {
            try {
                JSONObject object = new JSONObject(data);
                // A missing href throws JSONException, which is only printed, so nothing is
                // closed.
                String href = object.getString("href");
                ArrayDeque<FragmentActivity> stack = ActivityStack.getActivityStack();
                // A fresh iterator on each pass, since finished activities are removed from the stack
                while (stack.iterator().hasNext()) {
                    Activity top = stack.iterator().next();
                    if (top instanceof WebViewActivity) {
                        WebViewActivity webViewActivity = (WebViewActivity) top;
                        if (webViewActivity.url.contains(href)) {
                            return;
                        }
                    } else {
                        return;
                    }
                    top.finish();
                    // Removing the finished activity lets the next pass look at the following one;
                    // the loop ends when the deque is empty.
                    stack.remove(top);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (activity != null)
                activity.finish();
        }
    }
}
