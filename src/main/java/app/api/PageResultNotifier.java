/*
 * RxJava mapping step that passes each PageResult to PageEventPublisher.publish and emits that
 * same object. It keeps no state, so the single INSTANCE can be shared across streams.
 */
package app.api;

import ai.obneren.yogo.modal.PageResult;

import io.reactivex.functions.Function;

public final class PageResultNotifier implements Function {
    public static final PageResultNotifier INSTANCE;

    @Override
    public final Object apply(Object it) throws Exception {
        PageResult result = (PageResult) it;
        PageEventPublisher.publish(result);
        return result;
    }

    private PageResultNotifier() {
    }

    static {
        INSTANCE = new PageResultNotifier();
    }
}
