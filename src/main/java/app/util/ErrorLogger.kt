/*
 * RxJava error consumer that logs each throwable through Timber at error level.
 */
package app.util

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
