/*
 * RxJava Action that, when run, shows a collect-success toast and reports a Um_key_SaveLive event
 * with Um_SaveMode 0. It then marks the cached room info as collected and hides the subscribe
 * control.
 */
package app.live.manage.member

import ai.obneren.yogo.R
import android.view.View
import app.chat.util.AnalyticsUtil
import app.core.LoginContext
import app.util.IconTextToast
import io.reactivex.functions.Action

internal class CollectSuccessAction(private val owner: BaseLiveRoomFragment<*>) : Action {

    override fun run() {
        IconTextToast.showIconToast(
            owner.requireContext(),
            "收藏成功",
            R.mipmap.ic_collect_caret
        )
        val context = owner.context
        val info = AnalyticsUtil.buildLiveParams(
            LoginContext.instance.authToken, owner.roomId,
            0, "4")
        info["Um_SaveMode"] = "0"
        AnalyticsUtil.reportMapEvent(context, info,"Um_key_SaveLive")
        // liveRoomInfo may be null; then no collect flag is kept, but the subscribe view is still
        // hidden.
        owner.liveRoomInfo?.isCollect = true
        owner.getViewBinding().liveRoomCommonLayout.liveRoomSubscribe.visibility = View.GONE
    }
}
