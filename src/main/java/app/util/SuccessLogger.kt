/*
 * RxJava consumer that logs each value with its tag at debug level.
 */
package app.util

import io.reactivex.functions.Consumer
import timber.log.Timber

class SuccessLogger<T>(private val tag: String) : Consumer<T> {
    override fun accept(t: T) {
        Timber.d("run $tag success $t")
    }
}
