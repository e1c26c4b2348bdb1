/*
 * Shows a native tip dialog built from the JSON in data and, when its button is tapped, sends the
 * first action's type back to JavaScript. The dialog reads its text and listener from the static
 * TipDialog.content, so that object must be filled before show is called.
 */
package app.webview.bridge;

import ai.obneren.yogo.webview.WebViewActivity;

import app.chooser.TipDialog;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

public class AlertHandler implements BridgeHandler {
    public WebViewActivity activity;

    public AlertHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        TaskAlertBean bean = new Gson().fromJson(data, TaskAlertBean.class);
        TipDialog.content = new TipDialog.TipContent();
        final TipDialog dialog = new TipDialog();
        TipDialog.content.title = bean.getTitle();
        TipDialog.content.content = bean.getMessage();
        // Expects at least one action; an empty list throws here.
        TipDialog.content.buttonText = bean.getActions().get(0).getTitle();
        TipDialog.content.listener = () -> {
            dialog.dismiss();

            function.onCallBack(bean.getActions().get(0).getType() + "");
        };
        // This assignment runs last, so it replaces the action title as the button label.
        TipDialog.content.buttonText = "去完成";
        dialog.show(activity.getSupportFragmentManager(), "ALERT");
    }
}
