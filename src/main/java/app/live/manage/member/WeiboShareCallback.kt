/*
 * Weibo share callback that does nothing on error, completion or cancel.
 */
package app.live.manage.member

import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.share.WbShareCallback

class WeiboShareCallback : WbShareCallback {
    override fun onError(error: UiError?) {
    }

    override fun onComplete() {
    }

    override fun onCancel() {
    }
}
