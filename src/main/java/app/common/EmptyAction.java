/*
 * Shared singleton RxJava action whose run does nothing, usable wherever a no-op action is
 * required.
 */
package app.common;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    @Override
    public final void run() {
    }

}
