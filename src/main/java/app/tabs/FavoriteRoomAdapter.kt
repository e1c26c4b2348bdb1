/*
 * Fills each row of the favorite-room list from a BaseRoomInfo, drawing live-room details only
 * when the item is a LiveRoomInfo. RecyclerView reuses holders, so every bind sets or clears each
 * view it touches: background, title, status views, avatar, total and ID text. This keeps nothing
 * from a previous row on screen. FavoriteRoomFragment creates this adapter and removes rows from
 * it after an unsave.
 */
package app.tabs

import ai.obneren.yogo.R
import ai.obneren.yogo.ui.bean.BaseRoomInfo
import ai.obneren.yogo.ui.bean.LiveRoomInfo
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.digit.input.ItemViewHolder
import app.wallet.BaseRecyclerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.common.util.UriUtil

class FavoriteRoomAdapter (context: Context) :
    BaseRecyclerAdapter<BaseRoomInfo>(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ItemViewHolder {
        return ItemViewHolder.create(context, viewGroup, R.layout.item_favorite_room_list)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ItemViewHolder
        val room = items[position]
        holder.itemView.setBackgroundColor(Color.WHITE)
        holder.setText(io.rong.imkit.R.id.tv_title, room.name)
        holder.setVisible(R.id.tv_room_status, false)
        if (room is LiveRoomInfo) {
            val userAvatar: SimpleDraweeView =
                holder.findView(R.id.civ_avatar)
            AppUtils.setImageUrl(userAvatar, room.avatar)
            // Only online == 1 shows the background and the autoplaying live_status animation; any
            // other value, such as 0, hides and clears them.
            if (room.online == 1) {
                holder.setVisible(R.id.iv_room_bg, true)
                val bitmap: SimpleDraweeView =
                    holder.findView(R.id.iv_room_status_bg)
                AppUtils.setImageUriWithAutoPlay(bitmap, UriUtil.getUriForResourceId(R.raw.live_status), true)
            } else {
                holder.setVisible(R.id.iv_room_bg, false)
                val bitmap =
                    holder.findView<View>(R.id.iv_room_status_bg) as SimpleDraweeView
                // Passing null clears the status image, so a recycled row that was online stops
                // showing the animation.
                AppUtils.setImageUrl(bitmap, null)
            }
            // Example: a total of 12 gives the text "12人", and the ID line reads "ID: " followed
            // by the room id.
            holder.setText(R.id.tv_room_total, room.total.toString() + "人")
            holder.setText(io.rong.imkit.R.id.tv_content, "ID: " + room.id)
        } else {
            val userAvatar: SimpleDraweeView =
                holder.findView(R.id.civ_avatar)
            AppUtils.setImageUrl(userAvatar, null)
            holder.setVisible(R.id.iv_room_bg, false)
            val bitmap: SimpleDraweeView =
                holder.findView(R.id.iv_room_status_bg)
            AppUtils.setImageUrl(bitmap, null)
            holder.setText(R.id.tv_room_total, "")
            holder.setText(io.rong.imkit.R.id.tv_content, "")
        }
    }
}
