/*
 * Adapts a click listener to an RxJava consumer: every emitted item, whatever its value, calls
 * onClick with the stored view.
 */
package app.common;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class ClickListenerWrapper implements Consumer {
    private final View.OnClickListener listener;
    private final View view;

    @Override
    public final void accept(Object t) {
        listener.onClick(view);
    }

    public ClickListenerWrapper(View.OnClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

}
