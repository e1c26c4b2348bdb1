package app.core.ui.widget.swipe;

/**
 * Called when a swipe menu item is tapped, with the adapter position of its row.
 */
public interface SwipeMenuClickListener {
    void onMenuItemClick(SwipeMenuTag tag, int adapterPosition);
}
