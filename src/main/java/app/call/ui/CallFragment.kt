/*
 * Shows an in-progress one-to-one audio call in either a full layout or a compact small layout,
 * chosen by the IS_NAVIGATE_MODE argument. initView picks the caller or callee path from
 * IS_CALLER. Both paths load the other user's profile through UserRepository. The caller path then
 * hands the profile to OutgoingCallConsumer, which starts the call, while the callee path accepts
 * the RongCallSession passed in the arguments. Either path installs a RongCallListener, which
 * calls startTimer when the call connects and uses callEnded and onDismiss when it ends. Hang-up
 * listeners are attached by bindHangUpButtons once the profile has loaded, and a hardware key
 * press reuses them through performClick.
 */
package app.call.ui

import ai.obneren.yogo.R
import ai.obneren.yogo.greendao.bean.User
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.util.Consumer
import androidx.fragment.app.UniversalEvent
import e.a.a.a.account.PlaceholderPresenter
import app.api.UserRepository
import app.base.BaseMvpFragment
import app.base.BasePresenter
import app.chat.util.ImageUriUtils
import app.common.AppUtils
import app.settings.item.ConsumerObserver
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.exoplayer2.SimpleExoPlayer
import device.gesture.KeyGestureBinding
import device.gesture.PressGesture
import device.keys.ButtonKey
import io.rong.callkit.RongCallProxy
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallSession
import io.rong.imlib.model.Conversation
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * 正在通话中
 */
class CallFragment : BaseMvpFragment<Any, BasePresenter<*>>() {

    private lateinit var blurBackground: SimpleDraweeView
    private lateinit var avatar: SimpleDraweeView
    private lateinit var nameView: AppCompatTextView
    /**
     * Internal so OutgoingCallConsumer and TimeUpdateConsumer can write the waiting text and the
     * elapsed time; smallTimeView mirrors it in the small layout.
     */
    internal lateinit var timeView: AppCompatTextView
    private lateinit var hangUpButton: AppCompatImageView

    private lateinit var smallAvatar: SimpleDraweeView
    private lateinit var smallNameView: AppCompatTextView
    internal lateinit var smallTimeView: AppCompatTextView
    private lateinit var smallUpButton: AppCompatImageView

    private lateinit var smallLayout: ConstraintLayout
    /**
     * A Group, so all the full-screen views change visibility together; smallLayout and fullLayout
     * are always given opposite visibility.
     */
    private lateinit var fullLayout: Group

    /**
     * Initialised only on the callee path; bindHangUpButtons checks isInitialized to tell a callee
     * from a caller.
     */
    private lateinit var callSession: RongCallSession
    /**
     * Set from the incoming session on the callee path, or from startCall's return value by
     * OutgoingCallConsumer on the caller path; read when cancelling and when reporting an error.
     */
    internal lateinit var callId: String

    /**
     * The ringback player, set asynchronously by PlayerConsumer and stopped and released by
     * RongCallListener.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Invoked by RongCallListener at most once, when the call ends through an error or a
     * disconnect.
     */
    var onDismiss: (() -> Unit)? = null

    override fun setLayoutId(): Int = R.layout.call_fragment_in_call

    override fun createPresenter(): BasePresenter<*> = PlaceholderPresenter()

    override fun setRootLayoutColor(): Int = 0

    override fun initView(view: View?) {
        view?.let { contentView ->
            blurBackground = contentView.findViewById(R.id.ivBlurBackground)
            avatar = contentView.findViewById(R.id.ivAvatar)
            nameView = contentView.findViewById(R.id.tvName)
            timeView = contentView.findViewById(R.id.tvTime)
            hangUpButton = contentView.findViewById(R.id.ivHangUp)

            smallLayout = contentView.findViewById(R.id.smallLayout)
            fullLayout = contentView.findViewById(R.id.gFullLayout)

            smallAvatar = contentView.findViewById(R.id.smallAvatar)
            smallNameView = contentView.findViewById(R.id.smallName)
            smallTimeView = contentView.findViewById(R.id.smallTime)
            smallUpButton = contentView.findViewById(R.id.ivSmallUp)
        }

        val arguments = arguments
        // With no arguments neither branch runs, so both layouts keep the visibility set in the
        // layout file.
        if (arguments != null) {
            // A missing key reads as false, which selects the full layout.
            val smallMode = arguments.getBoolean("IS_NAVIGATE_MODE")
            if (smallMode) {
                smallLayout.visibility = View.VISIBLE
                fullLayout.visibility = View.GONE
            } else {
                showFullLayout()
            }
        }

        // If IS_CALLER is missing or false, the callee path is taken.
        if (this.arguments?.getBoolean("IS_CALLER") == true) {
            // 主叫逻辑
            arguments?.let { bundle ->
                val targetId = bundle.getString("TARGET_ID")
                // The caller path needs CONVERSATION_TYPE in the bundle, because this cast fails
                // on null. If the user lookup fails, ErrorIgnoreConsumer.caller drops the error
                // and no call is started.
                val conversationType = bundle.getSerializable("CONVERSATION_TYPE") as Conversation.ConversationType
                (presenter as PlaceholderPresenter).addSubscription(
                    UserRepository.INSTANCE.getUser(targetId),
                    ConsumerObserver(OutgoingCallConsumer(conversationType, targetId, this), ErrorIgnoreConsumer.caller)
                )
            }
        } else {
            // 被叫逻辑
            arguments?.let { bundle ->
                val callSession = bundle.getParcelable<RongCallSession>("RONG_CALL_SESSION")
                // A callee opened without a session is popped rather than left on an unbound
                // screen.
                if (callSession != null) {
                    // Stored in the field so the hang-up buttons can end this session by its
                    // callId.
                    this.callSession = callSession
                    callId = callSession.callId
                    (presenter as PlaceholderPresenter).addSubscription(
                        UserRepository.INSTANCE.getUser(callSession.callerUserId),
                        ConsumerObserver(Consumer<User> {
                            bindUser(it)
                            timeView.text = "连接中…"
                            smallTimeView.text = "连接中…"
                            // The call is accepted only after the caller's profile is bound, and
                            // the listener is installed right after. If the lookup fails,
                            // acceptCall is never sent.
                            RongCallClient.getInstance().acceptCall(this.callSession.callId)
                            RongCallProxy.getInstance().setCallListener(RongCallListener(this))
                            bindHangUpButtons()
                        }, ErrorIgnoreConsumer.callee)
                    )
                } else {
                    Timber.d("No RongCallSession")
                    // Posted to the view's queue so the pop runs after initView returns, not
                    // during view setup.
                    view?.post { pop(false) }
                }
            }
        } ?: run {
            // Runs when the chain before it yields null, which includes a missing arguments bundle
            // on the callee path.
            Timber.d("No RongCallSession")
            view?.post { pop(false) }
        }
    }

    private fun showFullLayout() {
        smallLayout.visibility = View.GONE
        fullLayout.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shared with RongCallListener; compareAndSet on it lets only the first of onError or
     * onCallDisconnected post the disconnect event and dismiss.
     */
    internal val callEnded = AtomicBoolean(false)


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceMessage(event: KeyGestureBinding) {
        // A click of the SECOND key hangs up by clicking hangUpButton programmatically, so the
        // same throttled listener and the same callSession check apply.
        if (event.matches(ButtonKey.SECOND, PressGesture.CLICK)) {
            // 挂断电话
            hangUpButton.performClick()
        }
    }

    internal fun bindHangUpButtons() {
        AppUtils.setThrottledClickListener(hangUpButton) {
            // callSession exists only on the callee path, so a callee hangs up the session it
            // accepted, while a caller cancels the call it started by callId.
            if (this::callSession.isInitialized) {
                RongCallClient.getInstance().hangUpCall(callSession.callId)
            } else {
                RongCallClient.getInstance().cancelCall(callId)
            }
        }
        // The small layout's button repeats the same logic.
        AppUtils.setThrottledClickListener(smallUpButton) {
            if (this::callSession.isInitialized) {
                RongCallClient.getInstance().hangUpCall(callSession.callId)
            } else {
                RongCallClient.getInstance().cancelCall(callId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitNavigateMode(event: UniversalEvent) {
        // Only type 52 is handled here, and nothing here switches back to the small layout.
        when (event.type) {
            // event type posted when navigate mode is left
            52 -> {
                showFullLayout()
            }
            else -> Unit
        }
    }

    internal fun bindUser(user: User) {
        val headImageUri = ImageUriUtils.toUri(user.avatar)

        // The same avatar is loaded again through BlurBackgroundPostprocessor to draw the blurred
        // background.
        val imageRequest = ImageRequestBuilder
                .newBuilderWithSource(headImageUri)
                .setPostprocessor(app.image.BlurBackgroundPostprocessor(context))
                .build()

        // Passing the old controller lets Fresco reuse it when bindUser runs again for this view.
        val draweeController = Fresco.newDraweeControllerBuilder()
                .setOldController(blurBackground.controller)
                .setImageRequest(imageRequest)
                .build()

        blurBackground.controller = draweeController

        AppUtils.setImageUrl(avatar, user.avatar)
        AppUtils.setImageUrl(smallAvatar, user.avatar)
        nameView.text = user.remarkOrNick
        smallNameView.text = user.remarkOrNick
    }

    /**
     * Called by RongCallListener when the call connects. The interval emits 0, 1, 2 … once per
     * second, and TimeUpdateConsumer turns each value into elapsed seconds.
     */
    internal fun startTimer() {
        (presenter as PlaceholderPresenter).addSubscription(
                Observable.interval(1, TimeUnit.SECONDS),
                ConsumerObserver(TimeUpdateConsumer(this), IgnoreErrorConsumer)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returning true marks the back press as consumed by this fragment.
     */
    override fun onBackPressedSupport(): Boolean {
        return true
    }

}
