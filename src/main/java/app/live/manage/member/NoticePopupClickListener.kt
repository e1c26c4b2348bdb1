/*
 * Toggles a popup showing the room notice below the notice button, greying the button when tapped.
 * The popup is kept in a field, so a second tap while it is showing closes it instead of opening
 * another.
 */
package app.live.manage.member

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.live.share.TextPopup
import io.rong.callkit.R

class NoticePopupClickListener(
        private val roomFragment: BaseLiveRoomFragment<*>
) : View.OnClickListener {

    /**
     * An empty implementation, which compiles only because TextPopup.Listener leaves nothing
     * abstract to override.
     */
    private object NoticePopupListener : TextPopup.Listener

    /**
     * Holds the last popup created; null until the first tap with room info loaded.
     */
    private var popup: TextPopup? = null

    override fun onClick(view: View) {
        // Nothing happens, not even the tint change, until liveRoomInfo has loaded.
        roomFragment.liveRoomInfo?.let {
            /** 修改按钮样式*/
            val clLiveNotice = roomFragment.getViewBinding().liveRoomCommonLayout.clLiveNotice
            val grey = ResourcesCompat.getColor(roomFragment.resources, R.color.black_alpha_20, null)
            clLiveNotice.backgroundTintList = ColorStateList.valueOf(grey)
            /** 开启弹出*/
            val shown = popup
            // A new popup is built whenever none is showing, so it always shows the current notice
            // text.
            if (shown == null || !shown.isShowing) {
                val window = TextPopup(roomFragment.activity, NoticePopupListener, it.notice)
                popup = window
                // Offsets are in pixels, placing the popup 20 to the right of and 10 below the
                // button's bottom-left corner.
                window.showAsDropDown(clLiveNotice, 20, 10)
            } else {
                shown.dismiss()
            }
        }
    }
}
