/*
 * Immutable pair of a decoded physical key and its press kind, passed between threads through a
 * Message.
 */
package e.a.a.input.device.protocol.physical.dispatch;

import e.a.a.input.device.protocol.physical.PhysicalKey;

public class PhysicalKeyEvent {
    public final PhysicalKey key;
    public final ClickKind type;

    public PhysicalKeyEvent(PhysicalKey key, ClickKind type) {
        this.key = key;
        this.type = type;
    }
}
