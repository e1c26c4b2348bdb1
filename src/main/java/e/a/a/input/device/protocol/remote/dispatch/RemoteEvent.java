/*
 * Immutable pair of a remote key and press type, carried to the handler thread in a Message.
 */
package e.a.a.input.device.protocol.remote.dispatch;

public class RemoteEvent {
    public final RemoteKey key;
    public final PressType type;

    public RemoteEvent(RemoteKey key, PressType type) {
        this.key = key;
        this.type = type;
    }
}
