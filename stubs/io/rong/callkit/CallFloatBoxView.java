// Stand-in for the RongCloud CallKit SDK (not served): only what the app calls.
package io.rong.callkit;

/** The floating window of a minimised call. */
public class CallFloatBoxView {
    /** Calls in this stand-in are never minimised to a floating window, so none is showing. */
    public static boolean isCallFloatBoxShown() {
        return false;
    }
}
