package app.chooser;

import java.util.List;

public final class RunnableCallback implements o.t.a.a_2 {
    private final Runnable runnable;

    public RunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onAction(Object param) {
        Runnable runnable = this.runnable;
        List list = (List) param;
        runnable.run();
    }
}
