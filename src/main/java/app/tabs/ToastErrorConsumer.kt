/*
 * Ignores the error's details and shows one fixed toast when unsaving fails.
 */
package app.tabs

import app.common.AppUtils
import io.reactivex.functions.Consumer

object ToastErrorConsumer : Consumer<Throwable>
{
    @Throws(Throwable::class)
    override fun accept(t: Throwable) {
        AppUtils.showToast("取消收藏失败")
    }
}
