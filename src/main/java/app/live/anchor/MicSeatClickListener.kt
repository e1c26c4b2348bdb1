/*
 * Click listener that opens a MicroSeatDialogFragment for the fragment's room. Index 1 is
 * preselected and no dismiss callback is set. The dialog is shown in the child fragment manager
 * under the tag MICRO_SEAT.
 */
package app.live.anchor

import android.view.View
import app.live.micseat.MicroSeatDialogFragment

internal class MicSeatClickListener(fragment: AnchorLiveFragment) : View.OnClickListener {
    private val fragment: AnchorLiveFragment
    override fun onClick(v: View) {
        val roomId: String = fragment.roomId
        val dialog = MicroSeatDialogFragment()
        dialog.selectedIndex = 1
        dialog.roomId = roomId
        dialog.onDismissCallback = null
        dialog.show(fragment.childFragmentManager, "MICRO_SEAT")
    }

    init {
        this.fragment = fragment
    }
}
