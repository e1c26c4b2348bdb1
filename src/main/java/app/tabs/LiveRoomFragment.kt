/*
 * Shows live rooms (search type 2) in a two-column vertical grid on a white background, with
 * LiveRoomAdapter drawing the cells. Like its sibling tabs, it changes only RoomListFragment
 * hooks. Paging, clicks and refresh come from the base class.
 */
package app.tabs

import ai.obneren.yogo.ui.bean.BaseRoomInfo
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.MediaUtils
import app.client.main.data.remote.ChatRoomRepository
import app.wallet.BaseRecyclerAdapter
import app.chat.adapter.LiveRoomAdapter
import app.client.main.widget.list.decoration.GridSpacingDecoration
import io.reactivex.Observable

class LiveRoomFragment : RoomListFragment() {

    override fun loadRooms(page: Int, pageSize: Int): Observable<MutableList<BaseRoomInfo>> {
        // 2: live rooms
        return ChatRoomRepository.getInstance().searchRooms(page, pageSize, 2)
    }

    override fun createAdapter(): BaseRecyclerAdapter<BaseRoomInfo> {
        return LiveRoomAdapter(context)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(
            context,
            2, GridLayoutManager.VERTICAL,
            false
        )
    }

    override  fun createItemDecoration(): RecyclerView.ItemDecoration? {
        // Unlike the single-column tabs, passes 8dp and 15dp spacing values to the decoration.
        return GridSpacingDecoration(0, MediaUtils.dpToPx(8f), MediaUtils.dpToPx(15f))
    }

    override fun setRootLayoutColor(): Int {
        return Color.WHITE
    }
}
