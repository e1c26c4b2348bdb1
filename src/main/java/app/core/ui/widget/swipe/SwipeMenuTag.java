package app.core.ui.widget.swipe;

/**
 * Tag of one swipe menu item: the row that shows it, the side (SwipeRecyclerView.LEFT_DIRECTION or
 * RIGHT_DIRECTION) and the index of the item in its menu.
 */
public class SwipeMenuTag {
    public final SwipeMenuHost controller;
    public final int direction;
    public final int position;

    public SwipeMenuTag(SwipeMenuHost controller, int direction, int position) {
        this.controller = controller;
        this.direction = direction;
        this.position = position;
    }
}
