/*
 * Lists media items by name with an icon. The selected row shows an auto-playing animation from a
 * raw resource instead of its icon. Tapping any row makes it the selection through
 * setSelectedPosition.
 */
package app.live.room.ui.media;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.LiveMediaItem;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.wallet.SelectableAdapter;
import app.common.AppUtils;
import app.digit.input.ItemViewHolder;

import com.facebook.common.util.UriUtil;

public class MediaListAdapter extends SelectableAdapter<LiveMediaItem> {
	public MediaListAdapter(Context context) {
		super(context);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return ItemViewHolder.create(context, parent, R.layout.item_media);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder vh = (ItemViewHolder) holder;
		LiveMediaItem item = items.get(position);
		vh.setText(R.id.genre_name, item.getName());
		SimpleDraweeView imageView = (SimpleDraweeView) vh.findView(R.id.flag);
		if (position == selectedPosition) {
			// animated resource marks the selected item
			AppUtils.setImageUriWithAutoPlay(imageView, UriUtil.getUriForResourceId(R.raw.sound_effect), true);
		} else {
			// Other rows load their own icon URL, which also replaces the animation a recycled row
			// may still show.
			AppUtils.setImageUrl(imageView, item.getIconUrl());
		}

		// The position is read at click time rather than at bind time, so the selection stays
		// correct after items shift. Each bind compares it with selectedPosition.
		vh.itemView.setOnClickListener(v -> setSelectedPosition(vh.getAdapterPosition()));
	}
}
