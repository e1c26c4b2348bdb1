/*
 * Action run after a room rename. It dismisses the rename dialog, then reports an analytics event
 * under Um_Key_Rename. The event params come from buildAnchorParams with the owner's user id, the
 * fragment's current room name and 2, and the new name is added under Um_Rename.
 */
package app.live.anchor

import ai.obneren.yogo.ui.bean.LiveRoomInfo
import android.content.Context
import app.chat.util.AnalyticsUtil
import app.ui.dialog.BaseDialogFragment
import io.reactivex.functions.Action

internal class RenameRunnable(
    callback: RoomRenameCallback,
    dialog: BaseDialogFragment,
    newName: String
) : Action {
    private val dialog: BaseDialogFragment
    private val newName: String
    private val holder: RoomRenameCallback
    override fun run() {
        dialog.dismiss()
        val context: Context? = holder.fragment.context
        val roomInfo: LiveRoomInfo? = AnchorLiveFragment.roomInfoOf(holder.fragment)
        // If the room info or its owner is null, the user id is null and is still passed on.
        val userId: String? = roomInfo?.ownerUser?.userId
        val liveRoomInfo = holder.fragment.liveRoomInfo
        val params = AnalyticsUtil.buildAnchorParams(userId, liveRoomInfo?.name, 2)
        params.put("Um_Rename", newName)
        AnalyticsUtil.reportMapWithKey(context, params, "Um_Key_Rename")
    }

    init {
        holder = callback
        this.dialog = dialog
        this.newName = newName
    }
}
