/*
 * Shows a cover editor in a bottom sheet, prefilled with coverUrl. The editor's choose action
 * calls onChooseClick with this dialog through AppUtils.invokeConsumerSafely.
 */
package app.chooser

import ai.obneren.yogo.R
import ai.obneren.yogo.view.live.LiveRoomCoverEditView
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.AppUtils
import app.ui.dialog.BaseDialogFragment
import app.ui.dialog.BottomDialog

class LiveRoomCoverDialog: BottomDialog() {
    var coverUrl :String ?=null
    var onChooseClick: ((BaseDialogFragment) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This override returns a non-null View, so a null result from the base class throws here.
        val view  = super.onCreateView(inflater, container, savedInstanceState)!!
        val coverEdit = view.findViewById<LiveRoomCoverEditView>(R.id.coverEdit)
        coverEdit.cover = coverUrl
        coverEdit.onChooseClick = {
            AppUtils.invokeConsumerSafely(onChooseClick, this)
        }
        return view
    }

    override fun getContentLayoutId()  = R.layout.dialog_room_cover
    override fun isOutsideTouchDismissible() = true
    override fun getMaskColor() = Color.TRANSPARENT
}
