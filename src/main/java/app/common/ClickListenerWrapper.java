package app.common;

import android.view.View;

import p.b.d0.d;

/**
 * The emitted value is ignored; the listener always receives the view given at construction.
 */
public final class ClickListenerWrapper implements d {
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
