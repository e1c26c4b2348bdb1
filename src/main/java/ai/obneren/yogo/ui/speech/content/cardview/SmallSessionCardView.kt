/*
 * Shows a small session card with an avatar, one text line used for either the name or an online
 * status, and a mute icon, all set through setSessionInfo. For live rooms it fetches room info
 * once on the io scheduler, applies it on the main thread, and then keeps status and mute current
 * from EventBus events received while attached. Other sessions show the display name in white with
 * the mute icon hidden. The stored sessionInfo is the filter every event handler checks, and the
 * single disposable tracks the pending room request so that a newer session or a detach cancels
 * it.
 */
package ai.obneren.yogo.ui.speech.content.cardview

import io.rong.callkit.R
import ai.obneren.yogo.databinding.CardSessionSmallBinding
import ai.obneren.yogo.ui.bean.MicrophoneStatus
import ai.obneren.yogo.ui.liveroom.message.ws.WsLiveOfflineMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsLiveOnlineMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicOffMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicOnMessage
import ai.obneren.yogo.ui.speech.session.SessionType
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import e.a.a.a.c.callback.ChatTarget
import app.util.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.rong.callkit.R as CallKitR
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class SmallSessionCardView : ConstraintLayout {
    private val binding: CardSessionSmallBinding
    /**
     * Current session; each event handler compares incoming ids against it.
     */
    private var sessionInfo: ChatTarget? = null
    /**
     * The in-flight room-info request, disposed before a new session is set and on detach, so a
     * late result cannot write into a card that now shows another session or is detached.
     */
    private var disposable: Disposable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.card_session_small, this)
        binding = CardSessionSmallBinding.bind(getChildAt(0))
    }

    /**
     * Reuses the name line as status text: the online string in one colour resource, the offline
     * string in grey.
     */
    private fun setOnlineStatus(isOnline: Boolean) {
        if (isOnline) {
            binding.smallCardNAme.text = context.getString(R.string.online)
            binding.smallCardNAme.setTextColor(context.getColor(CallKitR.color.c09db9a))
        } else {
            binding.smallCardNAme.setTextColor(context.getColor(R.color.c999999))
            binding.smallCardNAme.text = context.getString(R.string.offline)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering only while attached pairs with the unregister on detach, so EventBus holds
        // no reference to a detached card.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        disposable?.takeIf { it.isDisposed.not() }?.dispose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveOfflineEvent(event: WsLiveOfflineMessage) {
        // Only events whose targetId matches the shown session change the status.
        if (event.targetId == sessionInfo?.targetId) {
            Timber.d("onLiveOfflineEvent: $event")
            setOnlineStatus(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveOnlineEvent(event: WsLiveOnlineMessage) {
        if (event.targetId == sessionInfo?.targetId) {
            Timber.d("onLiveOnlineEvent: $event")
            setOnlineStatus(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicOffEvent(event: WsMicOffMessage) {
        // Mute changes apply only when they are for this session and for its owner user, so other
        // users toggling their mics leave the icon alone.
        if (event.targetId == sessionInfo?.targetId && sessionInfo?.ownerUser?.userId == event.userId) {
            Timber.d("onMicOffEvent: $event")
            binding.ivMute.isVisible = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicOnEvent(event: WsMicOnMessage) {
        if (event.targetId == sessionInfo?.targetId && sessionInfo?.ownerUser?.userId == event.userId) {
            Timber.d("onMicOnEvent: $event")
            binding.ivMute.isGone = true
        }
    }

    fun setSessionInfo(sessionInfo: ChatTarget?) {
        try {
            // Cancels the previous session's request first, so its result cannot overwrite this
            // session's state.
            disposable?.takeIf { it.isDisposed.not() }?.dispose()

            this.sessionInfo = sessionInfo
            // Group sessions get a round avatar, all others rounded corners
            when (sessionInfo?.sessionType) {
                SessionType.GROUP -> {
                    Glide.with(context)
                        .load(sessionInfo?.cover)
                        .apply(
                            RequestOptions.bitmapTransform(
                                CircleCrop()
                            )
                        )
                        .into(binding.smallCardAvatar)
                }
                else -> {
                    Glide.with(context)
                        .load(sessionInfo?.cover)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(dpToPx(12f))
                        ).into(binding.smallCardAvatar)
                }
            }
            if (sessionInfo?.sessionType == SessionType.LIVE_ROOM) {
                // Live rooms load their mic and online state from the server
                sessionInfo?.targetId?.run {
                    disposable = ChatRoomRepository.getInstance()
                        .getRoomInfo(this)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The icon is hidden only when microphone equals MicrophoneStatus.ON's
                            // value; any other value shows it.
                            if (it.microphone == MicrophoneStatus.ON.value) {
                                binding.ivMute.isGone = true
                            } else {
                                binding.ivMute.isVisible = true
                            }
                            // Only online == 1 counts as online; 0 or any other number shows
                            // offline.
                            setOnlineStatus(it.online == 1)
                        }, Timber::e)
                }
            } else {
                // Non-live sessions get no status updates from the handlers' point of view, so the
                // line shows the name and the mute icon stays hidden.
                binding.smallCardNAme.text = sessionInfo?.displayName
                binding.smallCardNAme.setTextColor(context.getColor(CallKitR.color.white))
                binding.ivMute.isGone = true
            }
            // A null session gets the unselected background, and any non-null session gets the
            // rounded one.
            binding.smallRootLayout.background = if (sessionInfo != null) context.resources.getDrawable(
                R.drawable.bg_big_round,
                null
            ) else context.resources.getDrawable(R.drawable.bg_session_unselect, null)
        } catch (e: Exception) {
            // Any exception in the update, such as from Glide or a resource lookup, is only
            // logged, which can leave the card partly updated.
            Timber.d(e)
        }
    }

}
