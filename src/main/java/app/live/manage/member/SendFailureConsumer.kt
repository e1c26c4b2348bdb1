/*
 * RxJava error consumer that shows a send-failed toast and discards the Throwable.
 */
package app.live.manage.member

import app.common.AppUtils
import io.reactivex.functions.Consumer

internal object SendFailureConsumer: Consumer<Throwable> {

	override fun accept(t: Throwable) {
        AppUtils.showToast("发送失败")
    }
}
