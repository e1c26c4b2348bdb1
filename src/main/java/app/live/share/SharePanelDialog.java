/*
 * A bottom sheet that shows a title and a horizontal row of share targets, and closes after any
 * choice. Callers fill a ShareDialogBuilder and assign it to options before the view is created,
 * because onCreateView reads its title, items and listeners. An item tap goes from ShareAdapter's
 * click handler to the listener set in onCreateView, which forwards to options.listener and then
 * dismisses. The cancel view likewise runs options.cancelListener and then dismisses.
 */
package app.live.share;

import ai.obneren.yogo.ui.bean.ShareItemBean;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.BottomDialog;

import app.digit.input.ItemViewHolder;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class SharePanelDialog extends BottomDialog {

    public ShareDialogBuilder options;

    public AppCompatTextView cancelView;

    public RecyclerView menuRecycler;

    public ShareAdapter shareAdapter;

    public TextView titleView;

    /**
     * A plain settings holder with no validation; a null title or listener is passed through as
     * is.
     */
    public static class ShareDialogBuilder {

        public String title;

        public List<ShareItemBean> items = new ArrayList<>();

        public boolean enableCancel;

        public View.OnClickListener cancelListener;

        public ShareItemClickListener listener;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds rootLayout, so views are looked up only after super.onCreateView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        menuRecycler = rootLayout.findViewById(R.id.rv_Menu);
        cancelView = rootLayout.findViewById(R.id.tv_Cancel);
        titleView = rootLayout.findViewById(R.id.bsd_title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        menuRecycler.setLayoutManager(layoutManager);

        shareAdapter = new ShareAdapter(getContext());
        menuRecycler.setAdapter(shareAdapter);
        // The builder's items are copied into the adapter's own list, so later changes to
        // options.items do not show without another setItems.
        shareAdapter.setItems(options.items);

        titleView.setText(options.title);

        cancelView.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            // Dismisses even when no cancel listener is set.
            dismiss();
        });

        shareAdapter.setItemClickListener((itemView, name, index) -> {
            if (options.listener != null) {
                options.listener.onItemClick(itemView, name, index);
            }
            // Any item choice closes the sheet, with or without an options listener.
            dismiss();
        });
        return view;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.bottom_share_dialog;
    }

    /**
     * An inner adapter for the share targets; each row shows a name and a bitmap that Glide loads
     * into v_ShareImage.
     */
    public class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<ShareItemBean> items = new ArrayList<>();
        public ShareItemClickListener itemClickListener;

        public ShareAdapter(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return ItemViewHolder.create(context, parent, R.layout.item_share);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            final ShareItemBean item = items.get(position);
            final ItemViewHolder viewAdapter = (ItemViewHolder) viewHolder;
            viewAdapter.setText(R.id.tv_ShareName,item.getName());
            Bitmap bitmap = item.getImageId();
            ImageView v_ShareImage = viewAdapter.findView(R.id.v_ShareImage);
            Glide.with(viewAdapter.context)
                    .load(bitmap)
                    .into(v_ShareImage);
            // Only the image view is clickable, not the whole row.
            viewAdapter.setOnClickListener(R.id.v_ShareImage,v -> {
                if (itemClickListener != null) {
                    // The index is read with getAdapterPosition when the tap happens, not taken
                    // from the bound position, so it gives the row's current place. During a
                    // layout change it can be RecyclerView.NO_POSITION.
                    itemClickListener.onItemClick(v,item.getName(),viewHolder.getAdapterPosition());
                }
            });
        }

        public void setItems(List<ShareItemBean> items) {
            // Replaces the whole list and redraws every row.
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        public void setItemClickListener(ShareItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }

    public interface ShareItemClickListener {
        void onItemClick(View view, String name, int index);
    }

}
