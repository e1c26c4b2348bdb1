// Stand-in for the RongCloud CallLib SDK (not served): only what the app calls.
package io.rong.calllib;

/** Told when a call reaches the connected user. */
public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession session);
}
