package app.live.manage.member

import app.common.AppUtils
import app.liveroom.mic.MicSeatManager
import com.hjq.permissions.OnPermissionCallback

class MicPermissionCallback(private val manager: MicApplyLambda) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
        // The mic application uses the roomId of the owning fragment.
        MicSeatManager.applyMic(null, manager.outer.roomId, ApplyMicResultHandler)
    }

    /**
     * onDenied only shows a toast and does not apply for a seat.
     */
    override fun onDenied(permissions: MutableList<String>?, allGranted: Boolean) {
        AppUtils.showToast("需要录音权限才能上麦")
    }
}
