// Stand-in for the TRTC voice-room service (TUI source module, not served): only what the app calls.
package com.tencent.liteav.trtcvoiceroom.model.impl.base;

public interface TXCallback {
    void onCallback(int code, String msg);
}
