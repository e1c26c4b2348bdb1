package app.core.ui.widget.swipe;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one side's swipe menu, in display order.
 */
public class SwipeMenu {
    public final List<SwipeMenuItem> items = new ArrayList<>();

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public boolean hasMenuItems() {
        return !items.isEmpty();
    }
}
