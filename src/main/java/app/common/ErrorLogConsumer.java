package app.common;

import p.b.d0.d;

import w.a.a_2;

public final class ErrorLogConsumer implements d {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object t) {
        // Every value is cast to Throwable; any other type throws ClassCastException.
        a_2.d.a((Throwable) t);
    }

    private ErrorLogConsumer(){}
}
