/*
 * Shows gifts in a selectable list built on SelectableAdapter, using that base class's items,
 * selectedPosition and context. The selected gift gets a highlight background and its animated
 * image from getUrl, played automatically. The other gifts show the static icon from getIconUrl
 * with no background. Each cell's width is set so four cells fit across the screen once 70dp is
 * taken out.
 */
package app.chat.adapter;

import ai.obneren.yogo.ui.bean.GiftBean;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.chat.util.ImageUriUtils;
import app.common.AppUtils;
import app.digit.input.ItemViewHolder;
import app.util.MediaUtils;
import app.wallet.SelectableAdapter;

import io.rong.callkit.R;

public class GiftAdapter extends SelectableAdapter {

    public GiftAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;

        GiftBean gift = (GiftBean) items.get(position);
        if (position == selectedPosition) {
            vh.findView(R.id.cl_RootLayout).setBackgroundResource(R.drawable.bg_gift_selected);
            AppUtils.setImageUriWithAutoPlay((SimpleDraweeView) vh.findView(R.id.iv_gift_icon), ImageUriUtils.toUri(gift.getUrl()), true);

        } else {
            // Resource 0 clears the background, so a recycled cell loses a previous selection
            // highlight.
            vh.findView(R.id.cl_RootLayout).setBackgroundResource(0);
            AppUtils.setImageUrl((SimpleDraweeView) vh.findView(R.id.iv_gift_icon), gift.getIconUrl());
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;

        View view = vh.findView(R.id.cl_RootLayout);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Example: on a 1080px screen where 70dp is 210px, (1080 − 210) / 4 = 217px per cell;
        // integer division drops the remainder.
        layoutParams.width = (screenWidth - MediaUtils.dpToPx(70.0F)) / 4;
        view.setLayoutParams(layoutParams);
        vh.setText(R.id.tv_gift_name, gift.getName());
        // The price is truncated to int for display, so 9.9 shows as 9.
        vh.setText(R.id.tv_gift_price, String.valueOf((int) gift.getPrice()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_gift);
    }
}
