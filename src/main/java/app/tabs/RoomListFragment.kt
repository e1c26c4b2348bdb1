/*
 * Base for the room tabs. Subclasses supply how to load a page of rooms and how to lay it out, and
 * initView wires those pieces into the SwipeRefreshRecyclerView found at rvRoomList. The view asks
 * for pages through the load action, which runs loadRooms on the ListPresenter, hands results to
 * the view's callback and drops errors. Tapping an item joins that room, while swipe menus and
 * rounded corners are opt-in through the overridable hooks.
 */
package app.tabs

import ai.obneren.yogo.R
import ai.obneren.yogo.ui.bean.BaseRoomInfo
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.base.BasePresenter
import app.wallet.BaseRecyclerAdapter
import app.chat.util.JoinRoomHelper
import app.live.list.ItemClickListener
import app.core.ui.widget.swipe.SwipeMenuClickListener
import app.core.ui.widget.swipe.SwipeMenuCreator
import app.settings.item.ConsumerObserver
import io.reactivex.Observable

abstract class RoomListFragment : BaseMvpFragment<Any, ListPresenter>() {
    lateinit var adapter: BaseRecyclerAdapter<BaseRoomInfo>
    lateinit var roomListView: SwipeRefreshRecyclerView<BaseRoomInfo>

    /**
     * Casts the base presenter, which createPresenter here makes as a ListPresenter.
     */
    val listPresenter: ListPresenter
        get() = presenter as ListPresenter

    abstract fun createAdapter(): BaseRecyclerAdapter<BaseRoomInfo>

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    open fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    open fun createSwipeMenuCreator(): SwipeMenuCreator? {
        return null
    }

    abstract fun loadRooms(page: Int, pageSize: Int): Observable<MutableList<BaseRoomInfo>>

    open fun isEnableRoundCorner(): Boolean {
        return false
    }

    open fun getRadius(): Float {
        return 0f
    }

    open fun createItemMenuClickListener(): SwipeMenuClickListener? {
        return null
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_live_room
    }

    override fun createPresenter(): ListPresenter {
        return ListPresenter()
    }

    override fun initView(rootView: View) {
        // The adapter is created first because the click listener and setAdapter below read it.
        this.adapter = createAdapter()
        this.roomListView = rootView.findViewById<SwipeRefreshRecyclerView<BaseRoomInfo>>(R.id.rvRoomList)!!
        this.roomListView.setLayoutManager(createLayoutManager())
        this.roomListView.refreshLayout.setColorSchemeColors(resources.getColor(io.rong.callkit.R.color.main, null))
        val itemDecoration: RecyclerView.ItemDecoration? = createItemDecoration()
        if (itemDecoration != null) {
            this.roomListView.addItemDecoration(itemDecoration)
        }
        this.roomListView.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(itemView: View?, position: Int) {
                // Reads adapter.items at tap time, so the position indexes the adapter's current
                // list.
                JoinRoomHelper.joinRoom(requireContext(), getChildFragmentManager(), listPresenter, adapter.items[position])
            }
        })
        this.roomListView.setLoadAction { page, limit, onLoaded ->
            listPresenter.addSubscription(
                loadRooms(page, limit).map<List<BaseRoomInfo>> { it },
                ConsumerObserver(
                    ListConsumer(
                        onLoaded
                    ), NoOpConsumer
                )
            )
        }
        val swipeMenuCreator = createSwipeMenuCreator()
        val itemMenuClickListener = createItemMenuClickListener()
        // Both hooks must be non-null for a swipe menu; a creator without a click listener
        // installs nothing.
        if (swipeMenuCreator != null && itemMenuClickListener != null) {
            this.roomListView.binding.rvSwipeRecyclerView.setSwipeMenuCreator(swipeMenuCreator)
            this.roomListView.binding.rvSwipeRecyclerView.setOnItemMenuClickListener(itemMenuClickListener)
        }

        this.roomListView.setEnableRoundCorner(isEnableRoundCorner())
        this.roomListView.setRadius(getRadius())
        this.roomListView.setAdapter(this.adapter)
        // Called last so the first load runs after the layout manager, decorations and adapter are
        // in place.
        this.roomListView.refresh()
    }
}
