/*
 * Accepts a bridge call and does nothing with it; the callback is never invoked.
 */
package app.webview.bridge;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class EmptyHandler implements BridgeHandler {

    public EmptyHandler(Context context) {

    }

    @Override
    public void handler(String data, CallBackFunction function) {

    }
}
