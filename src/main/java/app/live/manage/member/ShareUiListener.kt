/*
 * Shows a toast for each result of a share through the Tencent IUiListener: success, error or
 * cancel.
 */
package app.live.manage.member

import app.common.AppUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class ShareUiListener : IUiListener {
    override fun onComplete(response: Any?) {
        AppUtils.showToast("分享成功")
    }

    override fun onError(error: UiError?) {
        AppUtils.showToast("分享失败")
    }

    override fun onCancel() {
        AppUtils.showToast("分享取消")
    }
}
