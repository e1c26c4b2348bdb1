/*
 * Lists the rooms of search type 5 with ChatRoomAdapter in a vertical single-column list. It
 * differs from the footprint and topic tabs only in that type code. Loading, paging, taps and
 * refresh come from RoomListFragment, and without swipe menu hooks no menu is installed.
 */
package app.tabs

import ai.obneren.yogo.ui.bean.BaseRoomInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.MediaUtils
import app.client.main.data.remote.ChatRoomRepository
import app.wallet.BaseRecyclerAdapter
import app.chat.adapter.ChatRoomAdapter
import app.client.main.widget.list.decoration.GridSpacingDecoration
import io.reactivex.Observable

class MineRoomFragment : RoomListFragment() {

    override fun loadRooms(page: Int, pageSize: Int): Observable<MutableList<BaseRoomInfo>> {
        // 5: the user's own rooms
        return ChatRoomRepository.getInstance().searchRooms(page, pageSize, 5)
    }

    override fun createAdapter(): BaseRecyclerAdapter<BaseRoomInfo> {
        return ChatRoomAdapter(context)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return GridSpacingDecoration(0, 0, MediaUtils.dpToPx(0.5f))
    }
}
