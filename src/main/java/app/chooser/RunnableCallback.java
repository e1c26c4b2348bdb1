/*
 * Adapts a Runnable to the permission library's Action callback: onAction runs it and ignores the
 * list it is given.
 */
package app.chooser;

import java.util.List;
import com.yanzhenjie.permission.Action;

public final class RunnableCallback implements Action {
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
