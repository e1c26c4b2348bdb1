/*
 * Renders the swipe-menu buttons for one RecyclerView row and reports taps on them. bindMenuItems
 * clears earlier buttons and builds one container per SwipeMenuItem, each tagged with the host,
 * the direction and its index. It also keeps the row's ViewHolder and the listener. onClick reads
 * the tapped container's tag and the holder's current adapter position and passes both to the
 * listener.
 */
package ai.obneren.yogo.view.recycler;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.widget.swipe.SwipeMenu;
import app.core.ui.widget.swipe.SwipeMenuClickListener;
import app.core.ui.widget.swipe.SwipeMenuHost;
import app.core.ui.widget.swipe.SwipeMenuItem;
import app.core.ui.widget.swipe.SwipeMenuTag;

import java.util.List;

public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    public SwipeMenuClickListener menuClickListener;
    public RecyclerView.ViewHolder viewHolder;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Centers the buttons vertically when an item is shorter than this view.
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void bindMenuItems(RecyclerView.ViewHolder viewHolder, SwipeMenu menu,
                              SwipeMenuHost menuHost, int direction,
                              SwipeMenuClickListener listener) {
        removeAllViews();
        this.viewHolder = viewHolder;
        this.menuClickListener = listener;

        List<SwipeMenuItem> items = menu.items;
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem menuItem = items.get(i);
            // Width, height and weight come straight from the item, so a width of 0 with a weight
            // shares the row's free space.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(menuItem.width, menuItem.height);
            lp.weight = menuItem.weight;

            LinearLayout parent = new LinearLayout(getContext());
            // Ids run from 0 to size-1 in item order, matching the index stored in the tag.
            parent.setId(i);
            parent.setGravity(Gravity.CENTER);
            parent.setOrientation(LinearLayout.VERTICAL);
            parent.setLayoutParams(lp);
            ViewCompat.setBackground(parent, menuItem.background);
            parent.setOnClickListener(this);
            addView(parent);

            parent.setTag(new SwipeMenuTag(menuHost, direction, i));

            // An item with a null or empty title gets a container that shows only its background.
            if (!TextUtils.isEmpty(menuItem.title)) {
                TextView titleView = new TextView(getContext());
                titleView.setText(menuItem.title);
                titleView.setGravity(Gravity.CENTER);

                // A size of 0 or less keeps the TextView's default size, and a null color keeps
                // its default color.
                if (menuItem.titleSize > 0) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, menuItem.titleSize);
                }
                ColorStateList titleColor = menuItem.titleColor;
                if (null != titleColor) {
                    titleView.setTextColor(titleColor);
                }

                parent.addView(titleView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (null != menuClickListener) {
            SwipeMenuTag tag = (SwipeMenuTag) v.getTag();
            // The position is read at click time, so it reflects moves made since binding.
            // RecyclerView returns NO_POSITION (-1) while the holder's position is unknown.
            menuClickListener.onMenuItemClick(tag, viewHolder.getAdapterPosition());
        }
    }
}
