// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    /** Result of one send: onAttached once the message is stored, then success or error. */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
