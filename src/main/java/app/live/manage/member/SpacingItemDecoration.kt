/*
 * Adds a 4 dp top gap above every list item except the one at adapter position 0, leaving other
 * offsets as the base class sets them.
 */
package app.live.manage.member

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.MediaUtils

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view being removed reports NO_POSITION (-1), so it also gets the gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = MediaUtils.dpToPx(4f)
        }
    }
}
