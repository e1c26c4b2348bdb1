// Stand-in for JsBridge (not served): a small JavaScript bridge for WebView written from the app's calls.
package com.github.lzyzsd.jsbridge;

/** Handles a call the page makes by name; function sends the answer back to the page. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
