/*
 * Unchecked exception for an action attempted after onSaveInstanceState; building it also logs its
 * message as a warning.
 */
package app.audio.error;

import android.util.Log;

/**
 * 已经执行onSaveInstanceState,但还进行一些commit操作.
 */

public class StateSaveException extends RuntimeException {


    public StateSaveException(String action) {
        super("Warning: Perform this " + action + " action after onSaveInstanceState!");
        Log.w("Fragmentation", getMessage());
    }
}
