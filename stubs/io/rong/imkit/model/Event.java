// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.model;

/** Events IMKit posts on its own EventBus. */
public class Event {
    /** How many messages are still unread after the list was shown. */
    public static class MessageLeftEvent {
        public final int left;

        public MessageLeftEvent(int left) {
            this.left = left;
        }
    }
}
