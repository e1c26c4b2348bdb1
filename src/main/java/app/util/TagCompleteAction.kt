/*
 * RxJava Action that logs completion with its tag at debug level.
 */
package app.util

import io.reactivex.functions.Action
import timber.log.Timber

class TagCompleteAction(private val tag: String) : Action {
    override fun run() {
        Timber.d("run $tag complete")
    }
}
