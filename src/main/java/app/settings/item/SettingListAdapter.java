/*
 * RecyclerView adapter for the settings list. It holds its own list of ListItem rows, binds each
 * one into the shared setting_item_view layout, and reports taps and switch changes to one
 * OnItemClickListener. onBindViewHolder draws consecutive rows that share a groupId as one block
 * with rounded first and last backgrounds. It then fills the left and right texts and icons
 * through bindValue and bindCompoundDrawable, and finally shows the right-hand widget for the
 * row's type. Every row uses the same layout; only the height differs by type.
 */
package app.settings.item;

import ai.obneren.yogo.view.YogoSwitch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.digit.input.ItemViewHolder;
import app.util.MediaUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;

public class SettingListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * addItems and setItems copy the elements of the list they are given, so later changes to the
     * caller's list are not seen here.
     */
    public List<ListItem> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public SettingListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends the items and refreshes every row; null or empty input returns early without any
     * notify.
     */
    public void addItems(@Nullable List<ListItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    /**
     * Replaces the contents. Null empties the list, and a full refresh is posted in either case.
     */
    public void setItems(@Nullable List<ListItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list report type 1, the plain clickable row.
        if (position < 0 || position >= items.size()) {
            return 1;
        }
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        ListItem item = items.get(position);

        boolean isGroupFirst;
        int currGroupId = item.groupId;
        // Only adjacent rows are compared, so the same groupId split by another group forms two
        // separate blocks.
        if (position == 0) {
            isGroupFirst = true;
        } else {
            int preItemGroupId = items.get(position - 1).groupId;
            isGroupFirst = preItemGroupId != currGroupId;
        }

        boolean isGroupLast;
        if (position + 1 >= getItemCount()) {
            isGroupLast = true;
        } else {
            int nextItemGroupId = items.get(position + 1).groupId;
            isGroupLast = nextItemGroupId != currGroupId;
        }

        // Example with groupIds 1, 1, 2: row 0 is first only, row 1 is last only, and row 2 is
        // both, so they get background_first_item, background_last_item and background_item. A row
        // with its own group on both sides gets plain white.
        if (isGroupFirst && isGroupLast) {
            viewHolder.findView(R.id.cl_RootLayout).setBackgroundResource(R.drawable.background_item);
        } else if (isGroupFirst) {
            viewHolder.findView(R.id.cl_RootLayout).setBackgroundResource(R.drawable.background_first_item);
        } else if (isGroupLast) {
            viewHolder.findView(R.id.cl_RootLayout).setBackgroundResource(R.drawable.background_last_item);
        } else {
            viewHolder.findView(R.id.cl_RootLayout).setBackgroundColor(Color.WHITE);
        }

        // Texts and icons are bound on every call because holders are reused across rows: a null
        // text is cleared and a zero icon removes the compound drawables.
        bindValue(viewHolder, R.id.tv_LeftText, item.leftText);
        bindValue(viewHolder, R.id.tv_RightText, item.rightText);
        bindCompoundDrawable(viewHolder, R.id.tv_LeftText, item.leftIconRes, Gravity.START);
        bindCompoundDrawable(viewHolder, R.id.tv_RightText, item.rightIconRes, Gravity.END);

        // Type 3 shows a switch, 6 a radio icon, 2 and 4 a remote image on the left, 5 the right
        // icon, and 1 a plain clickable row. Any other type gets only the texts and background.
        switch (getItemViewType(position)) {
            case 3:
                // The old listener is removed before setChecked, so restoring the stored state on
                // a reused holder doesn't fire the previous row's callback.
                viewHolder.setVisible(R.id.swt_Right, true);
                ((YogoSwitch) viewHolder.findView(R.id.swt_Right)).setOnCheckedChangeListener(null);
                ((YogoSwitch) viewHolder.findView(R.id.swt_Right)).setChecked(item.checked);
                ((YogoSwitch) viewHolder.findView(R.id.swt_Right)).setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Repeated quick toggles are dropped by MediaUtils.isDoubleClick and the switch
                    // is reset to the stored state.
                    if (MediaUtils.isDoubleClick()) {
                        // On a toggle that comes too quickly after another, the switch is put back
                        // to item.checked. The listener call that this triggers finds isChecked
                        // equal to item.checked and returns without reporting.
                        if (item.checked != isChecked) {
                            buttonView.setChecked(item.checked);
                        }
                        return;
                    }
                    if (item.checked == isChecked) {
                        return;
                    }
                    // The stored state is updated first, so the listener already sees the new
                    // value in item.checked.
                    item.checked = isChecked;
                    if (itemClickListener != null) {
                        // getAdapterPosition is read at click time, so it reflects moves made
                        // since binding and can be NO_POSITION (-1) while the row is being
                        // removed.
                        itemClickListener.onItemClick(buttonView, item, viewHolder.getAdapterPosition());
                    }
                });
                break;
            case 6:
                viewHolder.setVisible(R.id.swt_Right, false);
                // The radio icon only mirrors item.checked. Nothing here changes checked, so the
                // icon updates only after the listener changes the item and the row is bound
                // again.
                viewHolder.setVisible(R.id.pd_select_status_button, true);
                ((ImageView) viewHolder.findView(R.id.pd_select_status_button)).setImageResource(item.checked ? R.drawable.icon_select : R.drawable.background_group_item_radio_button_background);
                viewHolder.itemView.setOnClickListener((v) -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, item, viewHolder.getAdapterPosition());
                    }
                });
                break;
            case 2:
            case 4:
                viewHolder.setVisible(R.id.swt_Right, false);
                viewHolder.setVisible(R.id.iv_RightIcon, false);
                viewHolder.setVisible(R.id.iv_LeftIcon, true);
                SimpleDraweeView imageView = viewHolder.findView(R.id.iv_LeftIcon);
                AppUtils.loadImageWithCache(imageView, item.imageUrl);

                Resources resources = context.getResources();
                boolean topLeft = item.roundCorners;
                // All eight entries, an x and y radius for each corner, are 5px. topLeft holds
                // item.roundCorners, and when it is true, setRoundAsCircle makes the image a
                // circle instead.
                float[] radii = new float[8];
                Arrays.fill(radii, 5.0F);

                RoundingParams roundingParam = new RoundingParams();
                roundingParam.setCornersRadii(radii);
                roundingParam.setRoundAsCircle(topLeft);

                GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
                // A hierarchy is built only when the view has none; otherwise only the rounding of
                // the existing hierarchy is replaced.
                if (hierarchy == null) {
                    GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(resources);
                    builder.setRoundingParams(roundingParam);
                    imageView.setHierarchy(builder.build());
                } else {
                    hierarchy.setRoundingParams(roundingParam);
                }
                // A custom size applies only when both sides are positive; otherwise the view
                // keeps its current layout size.
                if (item.imageWidth > 0 && item.imageHeight > 0) {
                    ViewGroup.LayoutParams layout = imageView.getLayoutParams();
                    layout.width = item.imageWidth;
                    layout.height = item.imageHeight;
                    imageView.setLayoutParams(layout);
                }
                viewHolder.itemView.setOnClickListener((v) -> {
                    // Taps that MediaUtils.isDoubleClick flags are dropped before they reach the
                    // listener.
                    if (MediaUtils.isDoubleClick()) {
                        return;
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, item, viewHolder.getAdapterPosition());
                    }
                });

                break;
            // Type 5 shows the right icon view but sets no image and no click listener here.
            case 5:
                viewHolder.setVisible(R.id.swt_Right, false);
                viewHolder.setVisible(R.id.iv_LeftIcon, false);
                viewHolder.setVisible(R.id.iv_RightIcon, true);
                break;
            case 1:
                viewHolder.setVisible(R.id.swt_Right, false);
                viewHolder.setVisible(R.id.iv_LeftIcon, false);
                viewHolder.setVisible(R.id.iv_RightIcon, false);
                viewHolder.itemView.setOnClickListener((v) -> {
                    if (MediaUtils.isDoubleClick()) {
                        return;
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, item, viewHolder.getAdapterPosition());
                    }
                });
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder inflates setting_item_view; onBindViewHolder shows or hides the
        // type-specific widgets inside it.
        final ItemViewHolder holder = ItemViewHolder.create(context, parent, R.layout.setting_item_view);
        // Type 2 rows are 72dp tall, and every other type is 56dp, including type 4, which shares
        // type 2's image binding.
        if (viewType == 2) {
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MediaUtils.dpToPx(72.0F)));
        } else {
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MediaUtils.dpToPx(56.0F)));
        }
        return holder;
    }

    /**
     * A String is shown as it is, and a non-zero Integer is looked up as a string resource.
     * Integer 0 and any unlisted type leave the view's current text in place, while null clears
     * it.
     */
    public final void bindValue(ItemViewHolder holder, @IdRes int textViewId, Object value) {
        if (value != null) {
            if (value instanceof String) {
                String text = (String) value;
                ((TextView) holder.findView(textViewId)).setText(text);
            } else if (value instanceof Integer) {
                Integer textResId = (Integer) value;
                if (textResId != 0) {
                    String text = context.getString(textResId);
                    ((TextView) holder.findView(textViewId)).setText(text);
                }
            } else if (value instanceof Double) {
                // The Double is truncated and shown as a whole percent: 14.9 becomes "14%" in
                // onlyRed, and 15.0 becomes "15%" in c11cc99.
                final int battery = ((Double) value).intValue();
                final TextView textView = holder.findView(textViewId);
                if (battery < 15) {
                    textView.setTextColor(context.getResources().getColor(R.color.onlyRed));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.c11cc99));
                }
                textView.setText(TextUtils.concat(String.valueOf(battery), "%"));
            }
        } else {
            TextView textView = holder.findView(textViewId);
            textView.setText("");
        }
    }

    /**
     * Decodes the icon resource on every bind and sets it on one side as a relative compound
     * drawable, clearing the other three sides. LEFT and START map to the start slot, and RIGHT
     * and END map to the end slot. A zero iconRes clears all four sides, and a location matching
     * none of the four sides leaves the view unchanged.
     */
    public final void bindCompoundDrawable(ItemViewHolder holder, @IdRes int textViewId, @DrawableRes int iconRes, int location) {
        if (iconRes != 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconRes);
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            // setCompoundDrawablesRelative draws only with explicit bounds, which here are the
            // bitmap's size in pixels.
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            if (location == Gravity.TOP) {
                ((AppCompatTextView) holder.findView(textViewId)).setCompoundDrawablesRelative(null, drawable, null, null);
            } else if (location == Gravity.BOTTOM) {
                ((AppCompatTextView) holder.findView(textViewId)).setCompoundDrawablesRelative(null, null, null, drawable);
            } else if (location == Gravity.LEFT || location == Gravity.START) {
                ((AppCompatTextView) holder.findView(textViewId)).setCompoundDrawablesRelative(drawable, null, null, null);
            } else if (location == Gravity.RIGHT || location == Gravity.END) {
                ((AppCompatTextView) holder.findView(textViewId)).setCompoundDrawablesRelative(null, null, drawable, null);
            }
        } else {
            ((AppCompatTextView) holder.findView(textViewId)).setCompoundDrawablesRelative(null, null, null, null);
        }
    }
}
