/*
 * Rounds only a view's bottom corners: the outline reaches the bottom edge, while its top extends
 * above the view.
 */
package app.ui.outline

class BottomCornersOutlineProvider(radius:Float): RoundedOutlineProvider(false, false, true, true, radius) {

}
