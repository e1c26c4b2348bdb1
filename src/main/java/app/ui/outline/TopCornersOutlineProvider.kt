/*
 * Rounds only a view's top corners: the outline reaches the top edge, while its bottom extends
 * below the view.
 */
package app.ui.outline

class TopCornersOutlineProvider(radius:Float): RoundedOutlineProvider(true, true, false, false, radius) {

}
