/*
 * RxJava error consumer for voice sends: logs the Throwable with Timber, then shows a send-failed
 * toast.
 */
package app.live.manage.member

import app.common.AppUtils
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SendVoiceErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "send voice message failed")
        AppUtils.showToast("发送失败")
    }
}
