/*
 * Lists text labels as rows of one rounded card and shows a check mark on rows marked in
 * selectedPositions. The first row gets the top shape, the last row the bottom shape, and a lone
 * row the single shape. Rows in between stay plain white.
 */
package app.chat.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;


public class LabelAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> labels;
    public LabelViewHolder headerHolder;
    /**
     * Must be assigned before the first bind, since the constructor leaves it null. Positions
     * missing from it read as unselected.
     */
    public SparseBooleanArray selectedPositions;
    public int selectedIndex = -1;

    public LabelAdapter(Context context) {
        this.context = context;
        labels = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelViewHolder h = (LabelViewHolder) holder;
        // The icon is set both ways on every bind because holders are recycled.
        if(!selectedPositions.get(position)) {
            h.checkIcon.setVisibility(View.GONE);
        }else {
            h.checkIcon.setVisibility(View.VISIBLE);
        }
        String  item = labels.get(position);

        // Example: three labels give top at 0, white at 1 and bottom at 2, while a single label
        // gets the single shape.
        if (labels.size() == 1 && position == 0) {
            h.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_single));
        } else if (position == 0) {
            h.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_top));
        } else if (position == labels.size() - 1) {
            h.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
        } else {
            h.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        h.title.setText(item);
    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_label, parent, false);
        // Only the most recently created holder is kept.
        headerHolder = new LabelViewHolder(view);
        return headerHolder;
    }


    public class LabelViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView title;
        public AppCompatTextView checkIcon;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(io.rong.imkit.R.id.tv_title);
            checkIcon = itemView.findViewById(R.id.tv_check);
        }
    }
}
