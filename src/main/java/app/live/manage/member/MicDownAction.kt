/*
 * On a successful mic-down request, tells the user and marks the drop as self-initiated.
 */
package app.live.manage.member

import app.common.AppUtils
import io.reactivex.functions.Action

class MicDownAction(private val parent: MicDownHandler) : Action {
    override fun run() {
        AppUtils.showToast("你已下麦")
        // dropMode 0 makes MicSeatEventHandler.onUserMicDownCallBack report the dropped user as
        // the executor; that handler then sets it back to 1.
        parent.owner.fragment.dropMode = 0
    }
}
