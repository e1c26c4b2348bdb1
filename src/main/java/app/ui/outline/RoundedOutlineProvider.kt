/*
 * Builds a view outline in which a chosen set of corners shows rounded. A corner flagged square
 * has its two edges set to the view's bounds, so its curve falls on the view's corner. Edges that
 * no flag sets are pushed radius pixels outside the view, so those curves lie out of bounds.
 */
package app.ui.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

open class RoundedOutlineProvider(
    private val squareTopLeft: Boolean,
    private val squareTopRight: Boolean,
    private val squareBottomLeft: Boolean,
    private val squareBottomRight: Boolean,
    private val radius: Float
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // A radius of zero or less sets nothing, which leaves the outline as the caller passed it.
        if (radius>0) {
            // For example, with width 100, height 50 and radius 10, bottom-only gives (0, -10,
            // 100, 50); toInt truncates, so a radius of 10.7 extends the edges by 10.
            var left = 0 - radius.toInt();
            var right = view.width + radius.toInt();
            var top = 0 - radius.toInt();
            var bottom = view.height + radius.toInt();
            if (squareTopLeft) { left = 0; top = 0 }
            if (squareTopRight) { right = view.width; top = 0 }
            if (squareBottomLeft) { bottom = view.height; left = 0 }
            if (squareBottomRight) { right = view.width; bottom = view.height }
            outline.setRoundRect(left, top, right, bottom, radius);
        }
    }
}
