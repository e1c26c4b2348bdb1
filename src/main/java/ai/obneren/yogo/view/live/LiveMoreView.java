/*
 * A grid that builds its cells in code and keeps its own backing list, which the inline adapter
 * reads for both count and binding. Each cell is a vertical LinearLayout, 48dp tall, holding a
 * 28dp square image over a 12sp title. setItems replaces the list and refreshes the whole grid.
 * Taps go to itemClickListener, which is read at tap time, so it can be set before or after the
 * items.
 */
package ai.obneren.yogo.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.live.room.ui.UriTextPair;
import app.util.MediaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" actions of a live room, four to a row, each an icon over its title; a tap reports
 * the item.
 */
public class LiveMoreView extends RecyclerView {

    /**
     * Backing list shared with the adapter; change it only through setItems so the adapter is
     * told.
     */
    public final List<UriTextPair> items = new ArrayList<>();
    public Consumer<UriTextPair> itemClickListener;

    public LiveMoreView(@NonNull Context context) {
        this(context, null);
    }

    public LiveMoreView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveMoreView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout cell = new LinearLayout(parent.getContext());
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                // Each cell fills its column's width (a quarter of the grid) and is 48dp tall.
                cell.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MediaUtils.dpToPx(48f)));
                int iconSize = MediaUtils.dpToPx(28f);
                // The image is added first and the title second; onBindViewHolder finds them again
                // by those child indexes.
                cell.addView(new SimpleDraweeView(parent.getContext()), new LinearLayout.LayoutParams(iconSize, iconSize));
                TextView title = new TextView(parent.getContext());
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                title.setGravity(Gravity.CENTER);
                cell.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
                return new ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                UriTextPair item = items.get(position);
                // Child 0 is the image and child 1 the title, matching the order in which
                // onCreateViewHolder added them.
                LinearLayout cell = (LinearLayout) holder.itemView;
                ((SimpleDraweeView) cell.getChildAt(0)).setImageURI(item.uri);
                ((TextView) cell.getChildAt(1)).setText(item.title);
                // The click handler is set again on every bind, so a recycled cell reports the
                // item it now shows and not the one it showed before.
                cell.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.accept(item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void setItems(List<UriTextPair> list) {
        items.clear();
        // A null list simply empties the grid.
        if (list != null) {
            items.addAll(list);
        }
        // Whole-list refresh, since every item may have changed.
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(Consumer<UriTextPair> listener) {
        itemClickListener = listener;
    }
}
