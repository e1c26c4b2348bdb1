/*
 * Bottom sheet listing menu entries in a vertical RecyclerView, with an optional title and a
 * cancel button. Callers fill params before showing. onCreateView copies params.items into a new
 * MenuAdapter and wraps the caller's item and cancel listeners, so a tap reaches the caller first
 * and then dismisses. Params exist only in memory, so a restored instance closes itself in
 * onCreate.
 */
package app.ui.dialog;

import ai.obneren.base.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.digit.input.ItemViewHolder;
import app.util.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuDialog extends BottomDialog {
    public interface OnMenuItemClickListener {
        void onItemClick(View v, CharSequence name, int position);
    }

    public AppCompatTextView titleView;
    public RecyclerView menuView;
    public AppCompatTextView cancelView;
    public BottomMenuDialog.MenuAdapter adapter;
    public MenuParams params = new MenuParams();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated after a rotation or a process restore, it has lost its params, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public boolean isCancelable() {
        // Defaults to false through MenuParams, so outside taps do not dismiss unless the caller
        // sets cancelable.
        return params.cancelable;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.bottom_menu_dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        titleView = rootLayout.findViewById(R.id.tv_Title);
        menuView = rootLayout.findViewById(R.id.rv_Menu);
        cancelView = rootLayout.findViewById(R.id.tv_Cancel);
        menuView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Dividers are dpToPx(1.0F) pixels thick and use the R.color.ce6e6e6e color.
        menuView.addItemDecoration(new ListDividerDecoration(MediaUtils.dpToPx(1.0F), getContext().getResources().getColor(R.color.ce6e6e6e)));
        adapter = new MenuAdapter(getContext());
        menuView.setAdapter(adapter);
        // The adapter keeps its own list and the items are copied into it, so changing
        // params.items later does not update the shown menu; a null or empty list leaves the menu
        // blank.
        adapter.items.clear();
        if (params.items != null && !params.items.isEmpty()) {
            adapter.items.addAll(params.items);
        }
        adapter.notifyDataSetChanged();
        cancelView.setOnClickListener(v -> {
            if (params.cancelListener != null) {
                params.cancelListener.onClick(v);
            }
            dismiss();
        });
        // The row click lambda reads itemClickListener when the tap happens, so setting it after
        // setAdapter still reaches every row.
        adapter.itemClickListener = (v, name, p) -> {
            if (params.itemClickListener != null) {
                params.itemClickListener.onItemClick(v, name, p);
            }
            dismiss();
        };
        // The title stays hidden unless showTitle is true, and showTitle defaults to false.
        if (params.showTitle){
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(params.title);
        }else {
            titleView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * menu list item adapter
     */
    public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<CharSequence> items = new ArrayList<>();
        public OnMenuItemClickListener itemClickListener;

        public MenuAdapter(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CharSequence item = items.get(position);
            // The cast holds because onCreateViewHolder always builds an ItemViewHolder.
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.setText(R.id.tv_Name, item);
            // Clicks report holder.getAdapterPosition() at tap time rather than the bound
            // position, so the index follows later inserts or removals; it is
            // RecyclerView.NO_POSITION (-1) if the row has left the adapter.
            viewHolder.setOnClickListener(R.id.tv_Name, v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, item, holder.getAdapterPosition());
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return ItemViewHolder.create(context, parent, R.layout.item_bottom_menu_dialog);
        }
    }



    /**
     * Holder for the caller's settings: items starts empty, and cancelable and showTitle both
     * start false.
     */
    public static class MenuParams {
        public String title;
        public List<CharSequence> items = new ArrayList<>();
        public OnMenuItemClickListener itemClickListener;
        public View.OnClickListener cancelListener;
        public boolean cancelable;
        public boolean showTitle = false;
    }
}
