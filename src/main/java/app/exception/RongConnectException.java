/*
 * Wraps either a RongIMClient error code or a connection error code as an ImException, keeping the
 * code's numeric value. toString appends the message and that number to Throwable's text, which
 * already contains the message.
 */
package app.exception;

import androidx.annotation.NonNull;

import io.rong.imlib.RongIMClient;

public class RongConnectException extends ImException {
    public final int code;
    
    public RongConnectException(@NonNull RongIMClient.ErrorCode code) {
        super(code.getMessage());
        this.code = code.getValue();
    }
    
    @NonNull
    @Override
    public String toString() {
        return super.toString() + " msg:" + getMessage() + " code:" + code;
    }
    
    public RongConnectException(@NonNull RongIMClient.ConnectionErrorCode code) {
        // Unlike the other constructor, the message here comes from the code's toString() rather
        // than getMessage().
        super(code.toString());
        this.code = code.getValue();
    }
}
