package app.rx.log;

import p.b.d0.d;

import w.a.a_2;

/**
 * Shared stream error handler that passes each throwable unchanged to a_2.d.a.
 */
public final class ThrowableLogger implements d<Throwable> {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    @Override
    public final void accept(final Throwable throwable) {
        a_2.d.a(throwable);
    }
}
