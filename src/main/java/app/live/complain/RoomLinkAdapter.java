package app.live.complain;

import io.rong.callkit.R;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.wallet.BaseRecyclerAdapter;
import app.live.room.ui.UriTextPair;
import app.digit.input.ItemViewHolder;

/**
 * Binds UriTextPair items into item_room_complain_link rows. Each row shows the pair's uri as an
 * image in a Fresco SimpleDraweeView and the pair's title as text.
 */
public class RoomLinkAdapter extends BaseRecyclerAdapter {
    public RoomLinkAdapter(Context context) {
        super(context);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The adapter is raw-typed, so each item is cast. A list element that is not a UriTextPair
        // throws ClassCastException.
        UriTextPair item = (UriTextPair) items.get(position);
        SimpleDraweeView ico = viewHolder.findView(R.id.sdv_Icon);

        ico.setImageURI(item.uri);
        viewHolder.setText(R.id.atv_Text, item.title);
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_room_complain_link);
    }
}
