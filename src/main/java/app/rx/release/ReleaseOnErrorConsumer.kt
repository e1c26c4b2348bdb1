/*
 * Gives back the holder's semaphore permit when a stream fails, then logs the error at debug
 * level.
 */
package app.rx.release

import io.reactivex.functions.Consumer
import timber.log.Timber

class ReleaseOnErrorConsumer<T>(val holder: SemaphoreHolder) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        holder.semaphore.release()
        Timber.d("release when error: $t")
    }
}
