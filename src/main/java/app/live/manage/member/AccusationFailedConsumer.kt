/*
 * This is the failure path for accusations: it casts the error to Throwable and shows a failure
 * toast.
 */
package app.live.manage.member

import app.common.AppUtils
import io.reactivex.functions.Consumer

object AccusationFailedConsumer : Consumer<Any?> {
    override fun accept(t: Any?) {
        val error: Throwable = t as Throwable
        AppUtils.showToast("投诉失败")
    }
}
