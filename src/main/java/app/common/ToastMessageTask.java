/*
 * RxJava action that, when run, replaces the text of the shared toast held by AppUtils.
 */
package app.common;

import io.reactivex.functions.Action;

public final class ToastMessageTask implements Action {
    private final String text;

    @Override
    public final void run() {
        AppUtils.toast.setText(text);
    }

    public ToastMessageTask(String text) {
        this.text = text;
    }

}
