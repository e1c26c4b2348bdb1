/*
 * Observer that forwards each item to an androidx Consumer and any error to an optional second
 * Consumer. Completion does nothing. An error that arrives while no error consumer is set is
 * dropped, so the stream ends with nothing reported.
 */
package app.settings.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import io.reactivex.observers.DisposableObserver;

public class ConsumerObserver<T> extends DisposableObserver<T> {
    public Consumer<T> onNextConsumer;
    public Consumer<Throwable> onErrorConsumer;

    /**
     * Leaves onErrorConsumer null, so errors from this observer go nowhere.
     */
    public ConsumerObserver(@NonNull Consumer<T> onNextConsumer) {
        this.onNextConsumer = onNextConsumer;
    }

    public ConsumerObserver(@NonNull Consumer<T> onNextConsumer, @Nullable Consumer<Throwable> onErrorConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void onNext(T t) {
        // The null check only matters if the public field is cleared after construction.
        if (onNextConsumer != null) {
            onNextConsumer.accept(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (onErrorConsumer != null) {
            onErrorConsumer.accept(t);
        }
    }

    @Override
    public void onComplete() {
    }
}
