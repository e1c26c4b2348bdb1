/*
 * Shows a live room's gift income as a paged, pull-to-refresh list under a totals header.
 * newInstance stores the room id in the arguments, and initView reads it and wires IncomeAdapter
 * into the list. initView also installs a load action that builds a request for each page. A
 * successful response goes to IncomeConsumer and a failure goes to ErrorConsumer. The refresh call
 * at the end of setup requests the first page.
 */
package app.live.income

import ai.obneren.base.widget.YGTitleBar
import io.rong.callkit.R
import ai.obneren.yogo.databinding.FragmentLiveRoomIncomeBinding
import ai.obneren.yogo.modal.live.LiveIncome
import ai.obneren.yogo.modal.live.LiveIncomeItem
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.api.HttpClientManager
import app.client.main.data.remote.ChatRoomRepository
import app.api.service.ChatRoomApi
import app.base.BaseMvpFragment
import app.base.BasePresenter
import app.http.ResultTransformer
import app.settings.item.ConsumerObserver
import app.common.StringUtils

/**
 * 直播间收益详情
 */
class IncomeFragment : BaseMvpFragment<Any, BasePresenter<*>>() {

    /**
     * Set in initView from the CHAT_ROOM_ID argument; reading it before then throws.
     */
    lateinit var liveRoomId: String
    lateinit var rvIncome: SwipeRefreshRecyclerView<LiveIncomeItem>
    lateinit var adapter: IncomeAdapter

    override fun createPresenter(): BasePresenter<*> = IncomePresenter()

    override fun setLayoutId() = R.layout.fragment_live_room_income

    override fun getViewBindingClass(): Class<out ViewBinding?> = FragmentLiveRoomIncomeBinding::class.java

    /**
     * IncomeConsumer writes the totals through this cast, so the base binding must be of the class
     * returned by getViewBindingClass.
     */
    override fun getViewBinding(): FragmentLiveRoomIncomeBinding {
        return viewBinding as FragmentLiveRoomIncomeBinding
    }

    override fun initTitle(titleBar: YGTitleBar) {
        super.initTitle(titleBar)
        titleBar.visibility = View.VISIBLE
        titleBar.setTitleText(getString(R.string.live_room_income_history_diamond))
        setStatusBar(Color.TRANSPARENT)
    }

    override fun initView(rootView: View) {
        // Throws a NullPointerException when the fragment was not created through newInstance or
        // the argument is missing.
        liveRoomId = arguments?.getString("CHAT_ROOM_ID")!!

        adapter = IncomeAdapter(requireContext())
        rvIncome = rootView.findViewById<SwipeRefreshRecyclerView<LiveIncomeItem>>(R.id.rvIncome)
        rvIncome.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))

        // Runs for each page the list asks for. The room id, page number and page size are sent as
        // string params. The result goes to IncomeConsumer, which updates the totals and passes
        // the gift list back through callback; a failure goes to ErrorConsumer, which ends the
        // page with an empty list.
        rvIncome.setLoadAction { page, pageSize, callback ->
            val services = ChatRoomRepository.getInstance()
            val params = StringUtils.arrayMapOf("chatRoomId", liveRoomId)
            params.put("pageNum", page.toString())
            params.put("pageSize", pageSize.toString())
            val api = services.service
            // signParams gets the map only after all three entries are in it and before the
            // request is built from it.
            HttpClientManager.instance.signParams(params)
            val observable = api.getReceivedGifts(params)
            presenter.addSubscription(
                StringUtils.prepare(StringUtils.transform(ResultTransformer(), observable)).toObservable(),
                ConsumerObserver(
                    IncomeConsumer<LiveIncome>(
                        this,
                        callback
                    ),
                    ErrorConsumer(callback)
                )
            )
        }
        rvIncome.setAdapter(adapter)
        rvIncome.showEmptyHint(R.drawable.icon_live_room_income_empty, getString(R.string.default_hint_empty_live_room_income))
        // Loading starts only after the load action and adapter are in place.
        rvIncome.refresh()
    }

    companion object {

        @JvmStatic
        fun newInstance(liveRoomId: String): IncomeFragment {
            val fragment = IncomeFragment()
            val args = Bundle()
            args.putString("CHAT_ROOM_ID", liveRoomId)
            fragment.arguments = args
            return fragment
        }
    }
}
