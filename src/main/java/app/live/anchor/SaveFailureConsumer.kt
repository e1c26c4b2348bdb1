/*
 * Single shared error Consumer that ignores the throwable and only shows a fixed failure toast.
 */
package app.live.anchor

import app.common.AppUtils
import io.reactivex.functions.Consumer

internal object SaveFailureConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        AppUtils.showToast("保存失败")
    }
}
