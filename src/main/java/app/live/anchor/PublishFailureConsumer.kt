/*
 * Shows a toast saying publishing failed; the Throwable is not logged.
 */
package app.live.anchor

import app.common.AppUtils
import io.reactivex.functions.Consumer

internal object PublishFailureConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppUtils.showToast("发布失败")
    }
}
