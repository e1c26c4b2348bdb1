/*
 * Shows favorited rooms (search type 3) as a rounded vertical list whose rows can be swiped to
 * reveal a cancel button. Tapping that button opens a confirm dialog. Confirming sends an unsave
 * request off the main thread and tells ChatRoomRepository the room was unsaved. Then, on the main
 * thread, it drops the row and reports an analytics event, or shows a toast on failure. Pending
 * requests live in unsaveDisposables, which is cleared when the view is destroyed, and an optional
 * BACKGROUND_COLOR argument overrides the list's default grey background.
 */
package app.tabs

import ai.obneren.network.repository.BaseApiResponse
import ai.obneren.yogo.R
import ai.obneren.yogo.ui.bean.BaseRoomInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.MediaUtils
import app.ui.dialog.CenterMessageDialog
import app.core.LoginContext
import app.api.HttpClientManager
import app.client.main.data.remote.ChatRoomRepository
import app.wallet.BaseRecyclerAdapter
import app.chat.util.AnalyticsUtil
import app.core.ui.widget.swipe.SwipeMenuTag
import app.core.ui.widget.swipe.SwipeMenuClickListener
import app.core.ui.widget.swipe.SwipeMenu
import app.core.ui.widget.swipe.SwipeMenuCreator
import app.core.ui.widget.swipe.SwipeMenuItem
import app.client.main.widget.list.decoration.GridSpacingDecoration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.common.StringUtils

class FavoriteRoomFragment : RoomListFragment() {
    /**
     * Read from the fragment arguments in onCreateView and stays null when there are no arguments.
     */
    @JvmField
    var backgroundColor: Int? = null

    /**
     * Holds pending unsave requests so they can all be cancelled together when the view goes away.
     */
    private val unsaveDisposables = CompositeDisposable()

    override fun loadRooms(page: Int, pageSize: Int): Observable<MutableList<BaseRoomInfo>> {
        // 3: favorite rooms
        return ChatRoomRepository.getInstance().searchRooms(page, pageSize, 3)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Sets the picture and text the list uses for its empty state.
        roomListView.showEmptyHint(R.drawable.bg_live_room_empty, getString(R.string.default_empty_live_room_favorite))
    }

    override fun createAdapter(): BaseRecyclerAdapter<BaseRoomInfo> {
        return FavoriteRoomAdapter(
            requireContext()
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return GridSpacingDecoration(0, 0, MediaUtils.dpToPx(0.5f))
    }

    override fun createItemMenuClickListener(): SwipeMenuClickListener? {
        return object : SwipeMenuClickListener {
            override fun onMenuItemClick(bridge: SwipeMenuTag, adapterPosition: Int) {
                // Keeps a reference to the tapped item, and the success handler removes that
                // object rather than a position.
                val info = adapter.getItem(adapterPosition)

                val builder =
                    CenterMessageDialog.Builder(requireContext())
                builder.setViewIds(
                    R.layout.core_dialog_center_message,
                    io.rong.callkit.R.id.tv_Title,
                    io.rong.callkit.R.id.tv_Confirm,
                    io.rong.callkit.R.id.tv_Cancel,
                    R.id.tv_Message
                )
                builder.setTitle(R.string.unsave)


                builder.setCancelText(io.rong.callkit.R.string.cancel)

                builder.setConfirmText(io.rong.callkit.R.string.confirm)

                // Cancel has no action of its own.
                builder.params.cancelListener = NoOpClickListener
                builder.params.confirmListener = View.OnClickListener {
                    // Closes the swiped-open row as soon as the user confirms, whether or not the
                    // request later succeeds.
                    bridge.controller.smoothCloseMenu()
                    val repository = ChatRoomRepository.getInstance()
                    val id = info.id
                    val params = StringUtils.mapOf("chatRoomId", id)
                    val api = repository.service
                    // The map is handed to signParams after it is built and before unsaveRoom
                    // sends it.
                    HttpClientManager.instance.signParams(params)
                    // BaseApiResponse::toCompletable turns the response into success or error.
                    // doOnComplete updates the repository on the io thread, before observeOn moves
                    // the result to the main thread, so the list change and the analytics below
                    // run on the UI thread.
                    unsaveDisposables.add(api.unsaveRoom(params)
                        .flatMapCompletable(BaseApiResponse::toCompletable)
                        .doOnComplete { ChatRoomRepository.onRoomUnsaved(id) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Runs only on success: removes the row, then reports the unsave with
                            // cancel mode "1" under Um_key_UnsaveLive.
                            adapter.removeItem(info)
                            val userId = LoginContext.instance.userId
                            val data = AnalyticsUtil.buildLiveParams(userId, info.id, 0, "4")

                            data["Um_CancelMode"] = "1"

                            AnalyticsUtil.reportMapEvent(
                                context,
                                data,
                                "Um_key_UnsaveLive"
                            )
                        }, ToastErrorConsumer))
                }
                // Shown through the child fragment manager, so the dialog is tied to this fragment
                // rather than to its activity.
                val dialog = builder.create()
                dialog.show(
                    getChildFragmentManager(),
                    "LIVE_ROOM_UNSUB"
                )
            }
        }
    }

    override fun createSwipeMenuCreator(): SwipeMenuCreator? {
        // Adds a single item to the right-hand menu only; the left menu and the position argument
        // are ignored, so every row gets the same button.
        val creator =
            SwipeMenuCreator { _: SwipeMenu, rightMenu: SwipeMenu, _: Int ->
                val item = SwipeMenuItem(requireContext())
                item.background = ColorDrawable(
                    ContextCompat.getColor(
                        item.context,
                        R.color.cff7b00
                    )
                )
                // Makes the menu item a 96dp square.
                item.width = MediaUtils.dpToPx(96f)
                item.height = MediaUtils.dpToPx(96f)

                item.text = item.context.getString(R.string.cancel)
                item.textColor = ColorStateList.valueOf(Color.WHITE)
                item.textSize = 16
                rightMenu.menuItems.add(item)
            }
        return creator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val arguments = getArguments()
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so arguments without BACKGROUND_COLOR give
            // color 0, which is transparent, not the grey default.
            backgroundColor = arguments.getInt("BACKGROUND_COLOR")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the composite usable, so unsave requests still work
        // if the view is created again.
        unsaveDisposables.clear()
        super.onDestroyView()
    }

    override fun getRadius(): Float {
        return MediaUtils.dpToPx(8f).toFloat()
    }

    override fun setRootLayoutColor(): Int {
        // Uses the color read from the arguments when there is one, otherwise the cf7f7f7 color
        // resource.
        return if (backgroundColor == null) resources.getColor(io.rong.callkit.R.color.cf7f7f7, null) else backgroundColor!!
    }

    override fun isEnableRoundCorner(): Boolean {
        return true
    }
}
