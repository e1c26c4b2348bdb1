package app.common;

import p.b.d0.a_2;

public final class ToastMessageTask implements a_2 {
    private final String text;

    @Override
    public final void run() {
        // Replaces the text of the shared AppUtils.toast with the stored text.
        AppUtils.toast.setText(text);
    }

    public ToastMessageTask(String text) {
        this.text = text;
    }

}
