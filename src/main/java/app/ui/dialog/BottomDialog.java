/*
 * Anchors the dialog to the bottom of the screen with the BottomDialogAnimation window animation
 * and the bottom_dialog root layout; subclasses supply the content layout.
 */
package app.ui.dialog;

import ai.obneren.base.R;

import android.view.Gravity;
import android.view.WindowManager;

public abstract class BottomDialog extends BaseDialogFragment {

    /**
     * Read through isCancelable by the base class to allow dismissing on outside taps; defaults to
     * true.
     */
    public boolean cancelable = true;

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.BottomDialogAnimation;
    }

    @Override
    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.bottom_dialog;
    }

}
