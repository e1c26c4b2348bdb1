/*
 * RxJava Action singleton that shows the save-success toast string each time it runs. The private
 * constructor leaves INSTANCE as the only instance.
 */
package app.profile;

import ai.obneren.yogo.R;
import app.common.AppUtils;

import io.reactivex.functions.Action;

public final class ToastRunnable implements Action {

    public static final ToastRunnable INSTANCE = new ToastRunnable();

    private ToastRunnable() {
    }

    @Override
    public final void run() {
        AppUtils.showToastResId(R.string.save_success);
    }
}
