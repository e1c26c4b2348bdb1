/*
 * Holds one Rong IM message in a final field for passing along.
 */
package call.event;

import io.rong.imlib.model.Message;

public class MessageWrapper {
    public final Message message;

    public MessageWrapper(Message message) {
        this.message = message;
    }
}
