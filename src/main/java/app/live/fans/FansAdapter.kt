/*
 * Lists room members as fans, showing each member's remark or nickname and avatar. For members
 * whose isFriend is not 1, it also shows a button that opens the friend-application screen through
 * FanClickListener.
 */
package app.live.fans

import ai.obneren.yogo.R
import ai.obneren.yogo.ui.bean.RoomMember
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.digit.input.ItemViewHolder
import app.wallet.BaseRecyclerAdapter
import com.facebook.drawee.view.SimpleDraweeView

class FansAdapter(context: Context?) : BaseRecyclerAdapter<RoomMember?>(
		context
) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return ItemViewHolder.create(context, parent, R.layout.item_live_room_fans)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = holder as ItemViewHolder
		setItemBackground(viewHolder, position)
		// Items are typed as nullable, but this assumes every entry is non-null; a null entry
		// throws here.
		val member = items[position]!!
		// The button is hidden only when isFriend equals 1; any other value, including 0, shows
		// it.
		viewHolder.setVisible(R.id.btn_valid, member.isFriend != 1)
		viewHolder.setText(R.id.tv_uname, member.remarkOrNick)
		AppUtils.setImageUrl(viewHolder.findView<SimpleDraweeView>(R.id.iv_head), member.avatar)
		// The throttled listener is set even when the button is hidden, and it is rebuilt on every
		// bind with the member at this position.
		AppUtils.setThrottledClickListener(
				viewHolder.findView(
						R.id.btn_valid
				), FanClickListener(this, member)
		)
	}
}
