/*
 * Starts a mic-seat application: if no request is already pending, it asks for record-audio
 * permission, and MicPermissionCallback then applies.
 */
package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember
import app.liveroom.mic.MicSeatManager
import app.common.AppUtils
import com.hjq.permissions.XXPermissions

class MicApplyLambda(val outer: MemberActionContext) : (RoomMember) -> Unit {
    override fun invoke(member: RoomMember) {
        // state 5 means a mic request is already pending
        if (MicSeatManager.seatStatus.value != 5) {
            // requireContext throws IllegalStateException if the fragment is not attached.
            val request = XXPermissions.with(outer.fragment.requireContext())
            request.permission("android.permission.RECORD_AUDIO")
            request.request(MicPermissionCallback(this))
        } else {
            AppUtils.showToast("你已经申请上麦了")
        }
    }
}
