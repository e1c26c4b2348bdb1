/*
 * Stateless singleton error sink that casts the argument to Throwable and does nothing else.
 */
package e.a.a.a.chatroom;

import androidx.core.util.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    private NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}
