/*
 * Holds one process-wide shared instance whose atomic scanning flag starts false and can be read
 * or set from any thread.
 */
package e.a.a.input;

import java.util.concurrent.atomic.AtomicBoolean;

public class InputState {

    public static final InputState instance = new InputState();

    public AtomicBoolean scanning = new AtomicBoolean(false);
}
