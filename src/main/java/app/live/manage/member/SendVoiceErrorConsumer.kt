package app.live.manage.member

import app.common.AppUtils
import io.reactivex.functions.Consumer

internal object SendVoiceErrorConsumer : Consumer<Throwable> {

    /**
     * Shows the same failure toast used for text messages.
     */
    override fun accept(t: Throwable) {
        w.a.a_2.d.b(t, "send voice message failed")
        AppUtils.showToast("发送失败")
    }
}
