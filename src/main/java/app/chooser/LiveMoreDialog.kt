/*
 * Shows a four-column grid of UriTextPair items in a bottom sheet. Choosing an item dismisses the
 * sheet and then passes that item to onItemSelected. The view height is computed from the item
 * count instead of being measured.
 */
package app.chooser

import ai.obneren.yogo.R
import ai.obneren.yogo.view.live.LiveMoreView
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.live.room.ui.UriTextPair
import app.ui.dialog.BottomDialog
import app.util.MediaUtils

class LiveMoreDialog : BottomDialog() {
    /**
     * This must be set before the view is created, because onCreateView is the only place that
     * reads it.
     */
    var items: List<UriTextPair> = ArrayList()
    var onItemSelected: ((UriTextPair) -> Unit)? = null

    override fun getContentLayoutId() = R.layout.dialog_live_more

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            val moreView = findViewById<LiveMoreView>(R.id.moreView)
            moreView.setItems(items)
            moreView.setOnItemClickListener {
                dismiss()
                onItemSelected?.invoke(it)
            }

            val columnCount = 4
            val itemHeight = MediaUtils.dpToPx(48f)
            val rowSpace = MediaUtils.dpToPx(24f)
            val columnSpace = rowSpace
            // Ceiling division gives the rows needed for four columns, e.g. 9 items gives (9 + 3)
            // / 4 = 3 rows.
            val rowCount = (items.size + columnCount - 1) / columnCount
            // Rows are 48 dp with 24 dp gaps between them, so 3 rows give 3*48 + 2*24 = 192 dp, in
            // pixels.
            val contentHeight = itemHeight * rowCount + rowSpace * (rowCount - 1)
            val layoutParams = moreView.layoutParams
            // With no items, rowCount is 0 and contentHeight would be -24 dp, so the height is
            // forced to 0.
            if (items.size == 0) {
                layoutParams.height = 0
            } else {
                // Adds columnSpace twice, e.g. 192 + 48 = 240 dp for three rows.
                layoutParams.height = contentHeight + columnSpace + columnSpace
            }
            moreView.layoutParams = layoutParams
        }
    }

    override fun isCancelable(): Boolean = true

    override fun getMaskColor(): Int {
        return Color.TRANSPARENT
    }
}
