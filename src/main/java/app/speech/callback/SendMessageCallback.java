/*
 * Adapts a RongIM send-message callback to two RxJava consumers fixed at construction. A
 * successful send passes the sent Message to successConsumer. A failure wraps the error code in a
 * RongConnectException and passes it to errorConsumer. onAttached only logs.
 */
package app.speech.callback;

import app.common.AppUtils;
import app.exception.RongConnectException;

import io.reactivex.functions.Consumer;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import timber.log.Timber;

public final class SendMessageCallback implements IRongCallback.ISendMessageCallback {
    public final Consumer successConsumer;
    public final Consumer errorConsumer;

    public SendMessageCallback(Consumer successConsumer, Consumer errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onAttached(Message message) {
        Timber.d("onAttached:%s", message);
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        Timber.d("onError:%s %d %s", message, errorCode.getValue(), errorCode.getMessage());
        // The error code is logged as its numeric value and message before being wrapped, so the
        // log keeps both even if the consumer is null.
        AppUtils.invokeConsumerSafely(this.errorConsumer, new RongConnectException(errorCode));
    }

    @Override
    public void onSuccess(Message message) {
        AppUtils.invokeConsumerSafely(this.successConsumer, message);
    }
}
