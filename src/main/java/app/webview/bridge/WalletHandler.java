/*
 * Opens a wallet page chosen by the type field in the JSON from JavaScript. "voucher" shows
 * MyCouponFragment and "gold" shows MyCoinFragment, each inside EmptyActivity with no arguments.
 */
package app.webview.bridge;

import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.ui.wallet.MyCoinFragment;
import ai.obneren.yogo.ui.wallet.MyCouponFragment;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

public class WalletHandler implements BridgeHandler {
    public Context context;

    public WalletHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        try {
            JSONObject object = new JSONObject(data);
            String type = object.getString("type");
            if (type.equals("voucher")) {
                EmptyActivity.start(context, MyCouponFragment.class, null);
            } else if (type.equals("gold")) {
                EmptyActivity.start(context, MyCoinFragment.class, null);
            }
            // Any other type opens nothing but is still logged. A missing type key is only
            // printed, and no path calls back.
            Timber.e(type, new Object[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
