/*
 * Runs on the Timer's thread, flips the owner's cursorVisible flag, and uses postInvalidate to ask
 * for a redraw on the UI thread.
 */
package app.digit.input;

import java.util.TimerTask;

public class CursorBlinkTask extends TimerTask {

    public final DigitEditText owner;

    public CursorBlinkTask(DigitEditText owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.cursorVisible = !owner.cursorVisible;
        owner.postInvalidate();
    }

}
