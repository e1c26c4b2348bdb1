/*
 * Immutable holder that wraps a single RongCallSession so it can be passed around as an event.
 */
package io.rong.callkit;

import io.rong.calllib.RongCallSession;

public class ReceivedCallEvent {
    public final RongCallSession session;

    public ReceivedCallEvent(RongCallSession session) {
        this.session = session;
    }

    public RongCallSession getSession() {
        return session;
    }
}
