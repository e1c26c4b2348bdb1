// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.imlib;

public class RongCommonDefine {
    /** History direction from a given sent time: FRONT is older, BEHIND is newer. */
    public enum GetMessageDirection {
        FRONT, BEHIND
    }
}
