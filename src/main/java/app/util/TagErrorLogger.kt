/*
 * RxJava error consumer that logs the throwable's text at debug level.
 */
package app.util

import io.reactivex.functions.Consumer
import timber.log.Timber

class TagErrorLogger<T>(private val tag: String) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d("run $tag failed: $t")
    }
}
