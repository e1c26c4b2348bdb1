package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;

public final class ListResultCallback extends RongIMClient.ResultCallback {
    public final ObservableEmitter callback;

    public ListResultCallback(ObservableEmitter callback) {
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        this.callback.onError(new RongConnectException(errorCode));
    }

    /**
     * A null or empty result becomes an empty list, so onNext never receives null. The list passed on
     * is a fresh copy.
     */
    @Override
    public void onSuccess(Object result) {
        List messages = (List) result;
        ArrayList results = new ArrayList();
        if ((messages != null) && (!messages.isEmpty())) {
            results.addAll(messages);
        }
        this.callback.onNext(results);
        this.callback.onComplete();
    }
}
