/*
 * Shows the mic-seat bottom dialog, and roomId must be set before its view is created. When the
 * view is built, the MicroSeatLayout pager gets a two-page MicroSeatPagerAdapter for that room and
 * opens on selectedIndex. Dismissing the dialog runs onDismissCallback after the base class has
 * handled the dismissal.
 */
package app.live.micseat

import ai.obneren.yogo.R
import ai.obneren.yogo.view.live.microseat.MicroSeatLayout
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.BottomDialog

/**
 * MicroSeatDialogFragment
 *
 * @description： 麦位弹窗
 */
class MicroSeatDialogFragment : BottomDialog() {
    /**
     * 直播间ID
     */
    var roomId: String? = null

    /**
     * 选中的index
     */
    var selectedIndex: Int = 0

    /**
     * 消失回调
     */
    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // roomId!! throws if no room id was assigned before the view was created.
        view.findViewById<MicroSeatLayout>(R.id.micro_seat_layout).let { microSeatLayout ->
            microSeatLayout.setViewPagerAdapter(MicroSeatPagerAdapter(childFragmentManager, roomId!!))
            // Index 0 opens the OnMicFragment page and 1 opens the MicApplyFragment page.
            microSeatLayout.viewPager.currentItem = selectedIndex
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.live_dialog_room_micro_seat
    }

    override fun isOutsideTouchDismissible() = true

    override fun getMaskColor() = 0

}
