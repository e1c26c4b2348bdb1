/*
 * Runs after a notice update succeeds: it stores the notice on the fragment's room info, shows a
 * success toast, closes the dialog, then reports an analytics event.
 */
package app.live.anchor

import ai.obneren.yogo.R
import app.chat.util.AnalyticsUtil
import app.chooser.NoticeDialog
import app.util.IconTextToast
import io.reactivex.functions.Action

internal class BillboardPublishRunnable(
    private val host: BillboardDialogAction,
    private val notice: String?,
    private val dialog: NoticeDialog
) : Action {

    override fun run() {
        // If roomInfoOf yields null, no stored notice is updated and the remaining steps still
        // run.
        AnchorLiveFragment.roomInfoOf(host.fragment)?.notice = notice
        IconTextToast.showIconToast(host.fragment._mActivity, "公告发布成功", R.drawable.hsl_video_toast_ok)
        dialog.dismiss()
        val context = host.fragment.context
        val owner = host.fragment.liveRoomInfo?.ownerUser
        val userId = owner?.userId
        val map =
            AnalyticsUtil.buildAnchorParams(userId, host.fragment.liveRoomInfo?.name, 2).apply {
                // A null notice leaves the Um_Billboard key out of the event map instead of
                // putting null in it.
                if (notice != null) {
                    put("Um_Billboard", notice)
                }
            }
        AnalyticsUtil.reportMapEvent(context, map, "Um_Key_Billboard")
    }
}
