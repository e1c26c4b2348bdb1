package app.core.ui.widget.swipe;

/**
 * Fills the left and right menus of the row at a position. Empty menus are not shown.
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
