/*
 * Runnable that asks the input method manager to show the soft keyboard for the stored view, so
 * the request can be posted for later.
 */
package app.common;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardTask implements Runnable {
    public final InputMethodManager inputManager;
    public final View view;

    @Override
    public void run() {
        // Flag 2 is InputMethodManager.SHOW_FORCED.
        this.inputManager.showSoftInput(this.view, 2);
    }

    public ShowKeyboardTask(InputMethodManager inputManager, View view) {
        this.inputManager = inputManager;
        this.view = view;
    }

}
