/*
 * Toggles the anchor's live state from the bottom bar. With no room info, the click does nothing.
 * When the room reports online as 1, a cancelable confirmation dialog is shown, and only its
 * confirm button calls handleBottomBarAction with 0. In any other state, the click calls
 * handleBottomBarAction with 1 at once, with no dialog.
 */
package app.live.anchor

import ai.obneren.yogo.R
import ai.obneren.yogo.ui.bean.LiveRoomInfo
import android.view.View
import app.ui.dialog.CenterMessageDialog

internal class OnlineToggleClickListener(fragment: AnchorLiveFragment) : View.OnClickListener {
    private val fragment: AnchorLiveFragment
    override fun onClick(v: View) {
        val roomInfo: LiveRoomInfo? = AnchorLiveFragment.roomInfoOf(fragment)
        if (roomInfo != null) {
            if (roomInfo.online == 1) {
                // This lambda runs only on confirm. It is wrapped by ActionClickListener and so
                // executes inside AppUtils.runSafely.
                val dismissAction: () -> Unit = {
                    AnchorLiveFragment.handleBottomBarAction(
                        fragment, 0
                    )
                }
                val context = fragment.requireContext()
                val builder = CenterMessageDialog.Builder(context)
                builder.setConfirmText(R.string.confirm).setCancelText(R.string.cancel)
                builder.params.showTitle = true
                builder.setTitle(R.string.live_down_title).setViewIds(
                    R.layout.dialog_anchor_down,
                    R.id.title,
                    R.id.confirm,
                    R.id.cancel,
                    R.id.content
                )
                builder.params.cancelable = true
                // Cancel is given a listener that does nothing, so the live state is left as it
                // was.
                builder.params.cancelListener = EmptyClickListener
                builder.params.confirmListener = ActionClickListener(dismissAction)
                val childFragmentManager = fragment.childFragmentManager
                builder.create().show(childFragmentManager, "Down")
            } else {
                AnchorLiveFragment.handleBottomBarAction(fragment, 1)
            }
        }
    }

    init {
        this.fragment = fragment
    }
}
