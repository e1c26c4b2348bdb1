package app.common;

import p.b.d0.d;

public final class NoopErrorHandler implements d {
    /**
     * One shared instance that discards every value it receives.
     */
    public static final NoopErrorHandler INSTANCE = new NoopErrorHandler();

    private NoopErrorHandler() {
    }

    @Override
    public final void accept(Object t) {
    }

}
