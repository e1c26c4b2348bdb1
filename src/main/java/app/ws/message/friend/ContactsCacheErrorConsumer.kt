/*
 * RxJava error handler that logs the throwable at error level with a fixed message.
 */
package app.ws.message.friend

import io.reactivex.functions.Consumer
import timber.log.Timber

object ContactsCacheErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "cache contacts failed")
    }
}
