package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import p.b.e0.e.e.b;
import p.b.p_2;

public final class ListResultCallback extends RongIMClient.ResultCallback {
    public final p_2 callback;

    public ListResultCallback(p_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ((b.a_2) this.callback).a(new RongConnectException(errorCode));
    }

    /**
     * A null or empty result becomes an empty list, so a() never receives null. The list passed on
     * is a fresh copy.
     */
    @Override
    public void onSuccess(Object result) {
        List messages = (List) result;
        ArrayList results = new ArrayList();
        if ((messages != null) && (!messages.isEmpty())) {
            results.addAll(messages);
        }
        ((b.a_2) this.callback).a(results);
        ((b.a_2) this.callback).b();
    }
}
