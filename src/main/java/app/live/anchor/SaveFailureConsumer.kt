package app.live.anchor

import app.common.AppUtils
import p.b.d0.d

/**
 * Every error shows the same save-failed toast. The throwable itself is not logged.
 */
internal object SaveFailureConsumer : d<Throwable> {
    override fun accept(throwable: Throwable) {
        AppUtils.showToast("保存失败")
    }
}
