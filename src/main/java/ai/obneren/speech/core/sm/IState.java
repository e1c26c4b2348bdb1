/*
 * State contract: processMessage returns HANDLED or NOT_HANDLED for each message.
 */
package ai.obneren.speech.core.sm;

import android.os.Message;

public interface IState {
    boolean HANDLED = true;
    boolean NOT_HANDLED = false;

    void enter();

    void exit();

    boolean processMessage(Message msg);

    String getName();
}
