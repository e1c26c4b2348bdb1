package app.common;

import p.b.d0.a_2;

public final class EmptyAction implements a_2 {
    /**
     * One shared, stateless instance; run does nothing when invoked.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    @Override
    public final void run() {
    }

}
