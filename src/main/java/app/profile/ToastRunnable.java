package app.profile;

import app.common.AppUtils;

import p.b.d0.a_2;

/**
 * Shared action that shows one fixed toast message when run.
 */
public final class ToastRunnable implements a_2 {

    public static final ToastRunnable INSTANCE = new ToastRunnable();

    private ToastRunnable() {
    }

    @Override
    public final void run() {
        AppUtils.showToastResId(2131821827);
    }
}
