package app.rx.release

import io.reactivex.Observable
import java.util.concurrent.Semaphore

class SemaphoreHolder {

    /**
     * Single permit, so only one acquirer proceeds until it releases.
     */
    val semaphore: Semaphore = Semaphore(1)

    /**
     * Subscribes to [source] only once the permit is taken; the permit is given back when the
     * source completes, fails or is disposed.
     */
    fun <T> acquire(source: Observable<T>): Observable<T> = Observable.defer {
        semaphore.acquire()
        source.doOnComplete { semaphore.release() }
            .doOnError(ReleaseOnErrorConsumer<T>(this))
            .doOnDispose { semaphore.release() }
    }
}
