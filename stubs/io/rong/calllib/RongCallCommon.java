// Stand-in for the RongCloud CallLib SDK (not served): only what the app calls.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {
        AUDIO, VIDEO
    }

    /** Why a call ended, seen from the side that is told. */
    public enum CallDisconnectedReason {
        CANCEL, REJECT, HANGUP, REMOTE_CANCEL, REMOTE_REJECT, REMOTE_HANGUP, REMOTE_NETWORK_ERROR;

        public int getValue() {
            return ordinal();
        }
    }

    public enum CallErrorCode {
        NOT_CONNECTED, NO_SUCH_CALL, BUSY
    }
}
