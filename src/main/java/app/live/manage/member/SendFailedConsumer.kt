/*
 * This is the failure path for friend applications in FriendApplyCallback; it shows a send-failed
 * toast.
 */
package app.live.manage.member

import app.common.AppUtils
import io.reactivex.functions.Consumer

object SendFailedConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppUtils.showToast("发送失败")
    }
}
