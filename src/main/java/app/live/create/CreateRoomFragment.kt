/*
 * Screen for creating a live room. The create button stays disabled until the name passes
 * RegexValidator.isChineseOrAlnum, and a throttled tap sends a signed createRoom request. The
 * decoded response is mapped to its chatRoomId, which is then used to fetch the room info. On
 * success, EnterRoomSuccessConsumer joins the room and finishes the activity. If creation fails,
 * CreateRoomFailureHandler shows a toast; if the room-info fetch fails, EnterRoomFailureConsumer
 * shows one.
 */
package app.live.create

import ai.obneren.base.widget.YGTitleBar
import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.FragmentLiveRoomCreateBinding
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.ArrayMap
import android.view.View
import androidx.core.util.Consumer
import androidx.viewbinding.ViewBinding
import app.api.HttpClientManager
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.live.rx.decode
import app.live.rx.initNetwork
import app.base.BaseMvpFragment
import app.base.BasePresenter
import app.chat.util.RegexValidator
import app.chat.util.TextChangeListener
import app.common.AppUtils
import app.settings.item.ConsumerObserver

class CreateRoomFragment : BaseMvpFragment<Any, BasePresenter<*>>() {
	override fun setLayoutId(): Int {
		return R.layout.fragment_live_room_create
	}

	override fun getViewBindingClass(): Class<out ViewBinding> {
		return FragmentLiveRoomCreateBinding::class.java
	}

	override fun getViewBinding(): FragmentLiveRoomCreateBinding {
		return viewBinding as FragmentLiveRoomCreateBinding
	}

	override fun createPresenter(): BasePresenter<*> {
		return CreateRoomPresenter()
	}

	override fun setRootLayoutColor(): Int {
		return 0
	}


	override fun initTitle(baseTitleBar: YGTitleBar) {
		super.initTitle(baseTitleBar)
		baseTitleBar.visibility = View.VISIBLE
		baseTitleBar.setTitleText(getString(R.string.create_live_room))
		baseTitleBar.leftIcon.imageTintList = ColorStateList.valueOf(Color.WHITE)
		baseTitleBar.titleText.setTextColor(Color.WHITE)
		setStatusBar(0)
	}

	override fun initView(view: View) {
		// Lets the content draw behind the status and navigation bars, and makes the navigation
		// bar transparent.
		requireActivity().window.decorView.systemUiVisibility =
			View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		requireActivity().window.navigationBarColor = Color.TRANSPARENT

		// Starts disabled so an empty name cannot be submitted. The text listener enables it only
		// while the current text passes the validator.
		getViewBinding().tvCreate.isEnabled = false
		getViewBinding().tvLiveRoomName.addTextChangedListener(TextChangeListener(Consumer<String> { value: String ->
			getViewBinding().tvCreate.isEnabled = RegexValidator.isChineseOrAlnum(value)
		}))
		AppUtils.setThrottledClickListener(getViewBinding().tvCreate) {
			val createPresenter = getPresenter(this)
			val request = ChatRoomRepository.getInstance()
			val roomName = getViewBinding().tvLiveRoomName.text?.toString()
			val params = ArrayMap<String, String?>()
			// The body holds type 2, systemTag "0" and the entered name. Any new field must be
			// added before signParams is called on the map.
			params["type"] = 2.toString()
			params["systemTag"] = "0"
			params["name"] = roomName
			val service = request.service
			HttpClientManager.instance.signParams(params)
			// Only the createRoom chain is passed to the presenter's addSubscription. The
			// getRoomInfo call inside its success consumer is subscribed directly, and its
			// Disposable is not kept.
			createPresenter.addSubscription(
				service.createRoom(params)
					.decode()
					.initNetwork()
					.map { result -> result.chatRoomId },
				ConsumerObserver(Consumer<String> { liveRoomId ->
					ChatRoomRepository.getInstance()
						.getRoomInfo(liveRoomId)
						.subscribe(EnterRoomSuccessConsumer(this), EnterRoomFailureConsumer)
				}, CreateRoomFailureHandler)
			)
		}
	}

	companion object {
		/**
		 * The cast holds because createPresenter always returns a CreateRoomPresenter.
		 */
		fun getPresenter(fragment: CreateRoomFragment): CreateRoomPresenter {
			return fragment.presenter as CreateRoomPresenter
		}
	}

}
