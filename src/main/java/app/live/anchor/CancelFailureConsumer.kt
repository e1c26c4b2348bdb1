/*
 * Shows a toast saying cancelling failed; the Throwable itself is dropped.
 */
package app.live.anchor

import app.common.AppUtils
import io.reactivex.functions.Consumer

internal object CancelFailureConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppUtils.showToast("取消失败")
    }
}
