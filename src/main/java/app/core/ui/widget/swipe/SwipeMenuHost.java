package app.core.ui.widget.swipe;

/**
 * The row that shows a swipe menu: menu clicks use it to close the menu again.
 */
public interface SwipeMenuHost {
    void smoothCloseMenu();
}
