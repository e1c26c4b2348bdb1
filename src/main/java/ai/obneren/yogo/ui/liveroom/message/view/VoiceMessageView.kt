/*
 * Shows one live-room voice message as a chat row, with the sender's name, avatar, role badge,
 * duration, transcribed text and a seek bar that tracks playback. The init block inflates the
 * layout. When the context is both a ViewModelStoreOwner and a LifecycleOwner, it also gets
 * RoomStateViewModel and ManagerViewModel and registers three observers that drive the voice-mix
 * button. setContent binds a VoiceMessage and sets the click handlers; tapping the row stops any
 * current voice, starts this one through VoicePlayer and moves the seek bar from its progress
 * callback. The observers are removed on detach and added again on attach, and any pending sender
 * lookup is disposed on detach.
 */
package ai.obneren.yogo.ui.liveroom.message.view

import ai.obneren.speech.core.speaker.SimpleSpeakerListener
import ai.obneren.yogo.ui.bean.BaseMessage
import ai.obneren.yogo.ui.liveroom.message.MessageExtra

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.GlobalContact
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.facebook.drawee.view.SimpleDraweeView

import app.live.manage.member.RoomStateViewModel
import app.live.manage2.ManagerViewModel
import live.message.MessageCallbacks
import live.message.RoleTextStyler
import app.common.AppUtils
import app.api.UserRepository
import app.core.LoginContext
import app.util.MediaUtils
import app.chat.util.AnalyticsUtil
import app.speech.playback.VoicePlayer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import io.rong.callkit.R
import io.rong.imlib.model.MessageContent
import io.rong.message.VoiceMessage

import timber.log.Timber

class VoiceMessageView(context: Context) : BaseMessage(context) {
    val rootLayout: ConstraintLayout

    val tvRole: AppCompatTextView

    val ivAvatar: SimpleDraweeView

    val tvSecond: AppCompatTextView

    val ivVoiceMix: AppCompatImageView

    val tvName: AppCompatTextView

    val tvMessage: AppCompatTextView

    val pvProgress: SeekBar
    /**
     * Stays null when the context is not both a ViewModelStoreOwner and a LifecycleOwner; then no
     * observers exist and the voice-mix button never becomes visible.
     */
    var baseVM: RoomStateViewModel? = null
    var managerVM: ManagerViewModel? = null

    private var isPlaying = false
    private var isOwner = false
    private var isOnline = false
    /**
     * Starts true and is only updated and logged; it does not take part in the visibility
     * decision.
     */
    private var isMute = true

    /**
     * Keeps each observer in a field so onDetachedFromWindow can remove the same instances and
     * onAttachedToWindow can register them again. It is called only from init, with the context as
     * lifecycle owner.
     */
    private fun observe(owner: LifecycleOwner?, viewModel: RoomStateViewModel?) {
        Timber.d("observe online/mute status 1")
        isMuteObserver = Observer<Boolean> { mute ->
            Timber.d("isMute change: %b", mute)
            isMute = mute
            updateVoiceMixBtn()
        }
        viewModel?.micMuted?.observe(owner!!, isMuteObserver!!)
        isOnlineObserver = Observer { online ->
            Timber.d("isOnline change: %b", online)
            isOnline = online
            updateVoiceMixBtn()
        }
        viewModel?.online?.observe(owner!!, isOnlineObserver!!)
        isOwnerObserver = Observer { owner ->
            Timber.d("isOwner change: %b", owner)
            isOwner = owner
            updateVoiceMixBtn()
        }

        viewModel?.isOwner?.observe(owner!!, isOwnerObserver!!)
    }

    private fun updateProgressBarThumb(playing: Boolean) {
        // Swaps the thumb between the playing and idle icons. Bounds are set to 18dp square so
        // both icons draw at the same size.
        val drawable = context.getDrawable(if (playing) R.mipmap.icon_live_voice_message_playing else R.mipmap.icon_live_voice_message)
        if (drawable != null) {
            drawable.setBounds(0, 0, MediaUtils.dpToPx(18f), MediaUtils.dpToPx(18f))
            pvProgress.thumb = drawable
        }
    }

    private fun updateVoiceMixBtn() {
        Timber.d("updateVoiceMixBtn: isMute(%b) isOnline(%b)", isMute, isOnline)
        // Visible only when both isOnline and isOwner are true. isMute is logged but never affects
        // visibility, and isOwner starts false, so the button stays hidden until isOwner
        // emits true.
        ivVoiceMix.visibility = if (!isOnline || !isOwner) View.GONE else View.VISIBLE
    }

    /**
     * These initializers run before the init block because Kotlin runs initializers in declaration
     * order. If init were moved above them, the observers set by observe() would be reset to null.
     */
    private var isMuteObserver: Observer<Boolean>? = null

    private var isOnlineObserver: Observer<Boolean>? = null

    private var isOwnerObserver: Observer<Boolean>? = null

    private var getUser: Disposable? = null

    /**
     * On the first attach the observers are already registered by init with the same owner, so
     * LiveData ignores the repeat call. After a detach, this registers them again and LiveData
     * redelivers the latest values.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = context as? LifecycleOwner ?: return
        isMuteObserver?.let { baseVM?.micMuted?.observe(owner, it) }
        isOnlineObserver?.let { baseVM?.online?.observe(owner, it) }
        isOwnerObserver?.let { baseVM?.isOwner?.observe(owner, it) }
    }

    /**
     * Removing the observers stops a detached row from reacting to room state. Disposing the
     * lookup stops a late result from writing into the detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isMuteObserver != null) {
            baseVM?.micMuted?.removeObserver(isMuteObserver!!)
        }
        if (isOnlineObserver != null) {
            baseVM?.online?.removeObserver(isOnlineObserver!!)
        }
        if (isOwnerObserver != null) {
            baseVM?.isOwner?.removeObserver(isOwnerObserver!!)
        }
        if (getUser?.isDisposed == false) {
            getUser?.dispose()
        }
    }

    /**
     * Null content and content that is not a VoiceMessage leave the view unchanged.
     */
    override fun setContent(content: MessageContent?, sendUserId: String?, sendTime: String?, status: String?) {
        content?.let {
            if (it is VoiceMessage) {
                // A reused row may still have a lookup running for an earlier message; disposing
                // it keeps a late result from overwriting this sender.
                if (getUser?.isDisposed == false) {
                    getUser?.dispose()
                }
                if (it.userInfo != null) {
                    tvName.text = it.userInfo!!.name
                    ivAvatar.setImageURI(it.userInfo!!.portraitUri)
                    AppUtils.setThrottledClickListener(ivAvatar) {
                        // sendUserId is force-unwrapped only when the avatar is clicked, so a null
                        // id surfaces at click time rather than during binding.
                        MessageCallbacks.stringListener?.invoke(sendUserId!!)
                    }
                } else {
                    // Without user info on the message, the sender is fetched on the io scheduler
                    // and applied on the main thread. A failed lookup clears name and avatar.
                    getUser = UserRepository.INSTANCE.getUser(sendUserId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ user ->
                                tvName.text = user.nickname
                                AppUtils.setImageUrl(ivAvatar, user.avatar)
                                AppUtils.setThrottledClickListener(ivAvatar) {
                                    MessageCallbacks.stringListener?.invoke(sendUserId!!)
                                }
                            }, {
                                tvName.text = ""
                                ivAvatar.setImageURI(null as String?)
                            })
                }
                // The duration is followed by two apostrophes, so a duration of 5 shows as 5''.
                tvSecond.text = "${it.duration}''"
                // Passes this VoiceMessage to the global voiceListener.
                AppUtils.setThrottledClickListener(ivVoiceMix) { _ ->
                    MessageCallbacks.voiceListener?.let { listener -> listener(it) }
                }
                // The role is looked up for the sender and converted with toInt before styling
                // tvRole. Without managerVM, tvRole keeps whatever style it already had.
                managerVM?.let { vm ->
                    RoleTextStyler.applyRoleStyle(context, MessageExtra("", vm.getRole(sendUserId!!).toInt()), tvRole)
                }
                // A missing or empty extra shows the placeholder in the 30-alpha colour. So does
                // an extra wrapped in braces, such as "{...}". Any other extra is shown as the
                // text in the 90-alpha colour.
                if (!TextUtils.isEmpty(it.extra)) {
                    if (it.extra!!.startsWith("{") && it.extra!!.endsWith("}")) {
                        tvMessage.text = "[未识别到文字]"
                        tvMessage.setTextColor(resources.getColor(R.color.text_white_alpha_30, null))
                    } else {
                        tvMessage.text = it.extra
                        tvMessage.setTextColor(resources.getColor(R.color.text_white_alpha_90, null))
                    }
                } else {
                    tvMessage.text = "[未识别到文字]"
                    tvMessage.setTextColor(resources.getColor(R.color.text_white_alpha_30, null))
                }
                // Each bind resets the bar to 0. It stays disabled, so it only shows playback and
                // cannot be dragged.
                pvProgress.isEnabled = false
                pvProgress.progress = 0

                // When the logged-in user is a manager, each tap also reports a play event
                // carrying the sender id (userInfo id, else sendUserId, else empty) and the extra
                // text.
                AppUtils.setThrottledClickListener(rootLayout) { _ ->
                    managerVM?.let { vm ->
                        if (vm.isManager(LoginContext.instance.userId)) {
                            val map = AnalyticsUtil.buildAnchorParams(GlobalContact.CURRENT_ANCHOR, GlobalContact.CURRENT_LIVE_ROOM_NAME, 2).toMutableMap()
                            map["Um_UserID"] = it.userInfo?.userId ?: sendUserId ?: ""
                            map["Um_Details"] = it.extra ?: ""
                            AnalyticsUtil.reportMapWithKey(context, map, "Um_Key_PlayMessage")
                        }
                    }
                    // A positive currentId is treated as a voice already in progress, and it is
                    // stopped before this one starts.
                    if (VoicePlayer.currentId > 0) {
                        VoicePlayer.stopVoice()
                    }
                    isPlaying = true
                    // The listener's Action resets the bar and thumb to idle when playback ends.
                    VoicePlayer.playVoice(context, it, SimpleSpeakerListener(Action {
                        pvProgress.progress = 0
                        isPlaying = false
                        updateProgressBarThumb(isPlaying)
                    }))
                    // onProgress is a single property on VoicePlayer, so each tap replaces the
                    // handler set by any earlier row. Only the row tapped last gets progress
                    // updates. Example: cur 1500 of max 6000 gives 25, and a progress of 0 shows
                    // the idle thumb.
                    VoicePlayer.onProgress = { cur, max ->
                        Timber.d("voice message play progress: $cur/$max")
                        val progress = (cur * 100 / max).toInt()
                        pvProgress.progress = progress
                        isPlaying = progress != 0
                        updateProgressBarThumb(isPlaying)
                    }
                }
            }
        }
    }

    init {
        // Passing this as the root attaches the inflated layout directly into this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_voice_message, this)
        ivAvatar = view.findViewById(R.id.iv_avatar)
        tvName = view.findViewById(R.id.tv_Name)
        tvRole = view.findViewById(R.id.tv_role)
        tvMessage = view.findViewById(R.id.tv_Message)
        pvProgress = view.findViewById(R.id.pb_AudioProgress)
        ivVoiceMix = view.findViewById(R.id.iv_voice_mix)
        rootLayout = view.findViewById(R.id.root_layout)
        tvSecond = view.findViewById(R.id.tv_second)

        // observe runs here, with the context acting as both lifecycle owner and store owner.
        baseVM = if (context is ViewModelStoreOwner && context is LifecycleOwner) {
            ViewModelProvider(context as ViewModelStoreOwner).get(RoomStateViewModel::class.java)
                    .also { observe(context, it) }
        } else null

        // Taken from the same ViewModelStore as baseVM. The same two owner checks apply, so both
        // are null or both are set.
        managerVM = if (context is ViewModelStoreOwner && context is LifecycleOwner) {
            ViewModelProvider(context as ViewModelStoreOwner).get(ManagerViewModel::class.java)
        } else null
    }
}
