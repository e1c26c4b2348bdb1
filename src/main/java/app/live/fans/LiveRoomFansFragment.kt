/*
 * Shows a paged, pull-to-refresh list of a live room's fans, built from the room id and fan count
 * passed to newInstance. initView reads those arguments, adds the count to the title when it is
 * positive, and sets up the list. The list's load action builds a signed request for each page and
 * registers it on the FansPresenter. PageListTransformer converts each response into the member
 * list given to the list's callback, while errors are only logged. Tapping a row opens that
 * member's profile, and both the title's back icon and the back key pop this fragment.
 */
package app.live.fans

import ai.obneren.base.widget.YGTitleBar
import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.FragmentLiveRoomFansBinding
import ai.obneren.yogo.ui.bean.RoomMember
import ai.obneren.yogo.ui.profile.ProfileFragment
import ai.obneren.yogo.ui.settings.EmptyActivity
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.api.HttpClientManager
import app.api.PageListTransformer
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.base.BaseMvpFragment
import app.base.BasePresenter
import app.live.list.ItemClickListener
import app.live.rx.decode
import app.live.rx.initNetwork
import app.client.main.widget.list.decoration.GridSpacingDecoration
import app.settings.item.ConsumerObserver
import app.util.MediaUtils
import app.wallet.BaseRecyclerAdapter
import io.reactivex.functions.Consumer

/**
 * 直播间粉丝
 */
class LiveRoomFansFragment : BaseMvpFragment<Any, BasePresenter<*>>() {
	/**
	 * Chat room id read from the arguments in initView and sent with every page request.
	 */
	private var liveRoomId: String? = null
	/**
	 * Fan count read from the arguments; the title shows it only when it is above zero.
	 */
	private var fansCount: Int = 0
	private var recyclerView: SwipeRefreshRecyclerView<RoomMember>? = null
	/**
	 * Kept as a field so the row click handler can look up the member at the tapped position.
	 */
	private var adapter: BaseRecyclerAdapter<RoomMember?>? = null
	override fun setLayoutId(): Int {
		return R.layout.fragment_live_room_fans
	}

	override fun getViewBindingClass(): Class<out ViewBinding> {
		return FragmentLiveRoomFansBinding::class.java
	}

	override fun getViewBinding(): ViewBinding {
		return viewBinding as FragmentLiveRoomFansBinding
	}

	override fun createPresenter(): BasePresenter<*> {
		return FansPresenter()
	}

	override fun initTitle(baseTitleBar: YGTitleBar) {
		super.initTitle(baseTitleBar)
		baseTitleBar.visibility = View.VISIBLE
		baseTitleBar.setTitleText(getString(R.string.live_fens))
		setStatusBar(0)
		baseTitleBar.setOnLeftIconClick {
			pop(true)
		}
	}


	override fun initView(view: View) {
		adapter = FansAdapter(requireContext())
		// Both keys are expected as newInstance sets them. If there are no arguments at all, the
		// !! throws.
		liveRoomId = arguments?.getString("CHAT_ROOM_ID")!!
		fansCount=arguments?.getInt("LIVE_ROOM_FANS_COUNT")!!
		// For example, a count of 12 gives the fans label followed by (12), while 0 leaves the
		// plain label.
		if (fansCount>0){
			mBaseTitleBar.setTitleText("${getString(R.string.live_fens)}(${fansCount})")
		}
		initRecyclerView(view)
	}

	private fun initRecyclerView(view: View) {
		recyclerView = view.findViewById<SwipeRefreshRecyclerView<RoomMember>>(R.id.rvFans)
		recyclerView!!.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
		recyclerView!!.addItemDecoration(
			GridSpacingDecoration(
				0,
				0,
				MediaUtils.dpToPx(0.5f)
			)
		)
		recyclerView!!.setOnItemClickListener(object : ItemClickListener {
			override fun onItemClick(v: View, position: Int) {
				EmptyActivity.start(
					requireContext(),
					ProfileFragment::class.java,
					ProfileFragment.buildArguments(
						adapter!!.getItem(position)!!.userId, ""
					)
				)
			}
		})
		var empty:String= getString(R.string.default_hint_empty_live_room_fans)
		// Receives a page number, a page size and a callback for that page's members. All three
		// parameters are sent as strings and are set before signParams.
		recyclerView!!.setLoadAction  { pageNum: Int, pageSize: Int, callback: Consumer<List<RoomMember>> ->
			val fansPresenter = getPresenter(this)
			val request = ChatRoomRepository.getInstance()
			val params = ArrayMap<String, String>()
			params["chatRoomId"] = liveRoomId!!
			params["pageNum"] = pageNum.toString()
			params["pageSize"] = pageSize.toString()
			val service = request.service
			HttpClientManager.instance.signParams(params)
			fansPresenter.addSubscription(
				service.getLiveRoomFans(params).decode().initNetwork().compose(PageListTransformer()),
				ConsumerObserver(FansListConsumer(callback), FunctionConsumer(ErrorLogFunction)))
		}
		recyclerView!!.showEmptyHint(R.mipmap.component_empty_live_second,empty)
		// The cast drops the nullable element type to match setAdapter's parameter.
		recyclerView!!.setAdapter(adapter as BaseRecyclerAdapter<RoomMember>)
		// refresh is called last, after the load action, empty hint and adapter are in place.
		recyclerView!!.refresh()
	}
	override fun onBackPressedSupport(): Boolean {
		// Returns true so the back press is reported as handled after popping.
		pop(true)
		return true
	}

	companion object {
		fun newInstance(liveRoomId: String, fansCount:Int): LiveRoomFansFragment {
			val fragment = LiveRoomFansFragment()
			val bundle = Bundle()
			bundle.putString("CHAT_ROOM_ID", liveRoomId)
			bundle.putInt("LIVE_ROOM_FANS_COUNT", fansCount)
			fragment.arguments = bundle
			return fragment
		}

		/**
		 * The cast holds because createPresenter always returns a FansPresenter.
		 */
		fun getPresenter(fragment: LiveRoomFansFragment): FansPresenter {
			return fragment.presenter as FansPresenter
		}
	}
}
