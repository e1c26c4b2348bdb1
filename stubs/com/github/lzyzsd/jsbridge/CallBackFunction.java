// Stand-in for JsBridge (not served): a small JavaScript bridge for WebView written from the app's calls.
package com.github.lzyzsd.jsbridge;

/** Carries one answer back to the side that made a bridge call. */
public interface CallBackFunction {
    void onCallBack(String data);
}
