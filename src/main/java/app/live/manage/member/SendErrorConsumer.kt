/*
 * androidx Consumer for a failed send. It reports false to the optional onResult, shows a
 * send-failed toast, and ignores the value it receives.
 */
package app.live.manage.member

import androidx.core.util.Consumer
import app.common.AppUtils

internal class SendErrorConsumer<T : Any?>(
	private val onResult: ((Boolean) -> Unit)?
) : Consumer<T> {

	override fun accept(t: T) {
        onResult?.invoke(false)
        AppUtils.showToast("发送失败")
    }
}
