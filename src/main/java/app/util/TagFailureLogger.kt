/*
 * RxJava error consumer that logs the throwable with its tag at error level.
 */
package app.util

import io.reactivex.functions.Consumer
import timber.log.Timber

class TagFailureLogger<T>(private val tag: String) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "run $tag failed")
    }
}
