package app.webview.bridge;

import androidx.core.util.Consumer;

// Error consumer that ignores the throwable it receives.
public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    private NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
    }
}
