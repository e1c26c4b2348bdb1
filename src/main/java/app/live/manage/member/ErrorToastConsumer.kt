/*
 * Turns any RxJava error into a toast showing its message, with no other handling.
 */
package app.live.manage.member

import app.common.AppUtils
import io.reactivex.functions.Consumer

object ErrorToastConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppUtils.showToast(t.message)
    }
}
