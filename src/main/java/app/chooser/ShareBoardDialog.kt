/*
 * Shows a share board in a bottom sheet. The String of a tapped item goes to onItemSelected, and
 * then the sheet dismisses.
 */
package app.chooser

import ai.obneren.yogo.R
import ai.obneren.yogo.view.live.LiveShareBoardView
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.BottomDialog

class ShareBoardDialog : BottomDialog() {
    var onItemSelected: ((String) -> Unit)? = null

    override fun getContentLayoutId() = R.layout.dialog_live_share

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            val shareBoardView = findViewById<LiveShareBoardView>(R.id.shareBoardView)
            // With ?., a missing shareBoardView leaves the sheet without a click handler instead
            // of throwing.
            shareBoardView?.setOnItemClick {
                onItemSelected?.invoke(it)
                dismiss()
            }
        }
    }

    override fun isCancelable(): Boolean = true

    override fun getMaskColor() = Color.TRANSPARENT
}
