/*
 * Runs the caller side once the callee's User record has loaded. It binds the profile and shows
 * waiting text, starts a looping ringback tone, places the call, and wires the listener and the
 * hang-up buttons. The callId returned by startCall is stored on the fragment so that hanging up
 * before the call connects cancels that call.
 */
package app.call.ui

import ai.obneren.yogo.greendao.bean.User
import androidx.core.util.Consumer
import app.util.ExoPlayerHelper
import com.google.android.exoplayer2.Player
import io.rong.callkit.RongCallProxy
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.imlib.model.Conversation
import io.reactivex.schedulers.Schedulers

class OutgoingCallConsumer(
        private val conversationType: Conversation.ConversationType,
        private val targetId: String?,
        val fragment: CallFragment) : Consumer<User> {

    override fun accept(t: User) {
        fragment.bindUser(t)
        fragment.timeView.text = "等待对方接受邀请…"
        fragment.smallTimeView.text = "等待对方接受邀请…"

        // The player is prepared on the computation scheduler and reaches the fragment later
        // through PlayerConsumer, so fragment.player can still be null when listener callbacks
        // arrive; preparation errors are only logged.
        ExoPlayerHelper.preparePlayer(fragment.requireContext(), "电话待接通.mp3", Player.REPEAT_MODE_ONE)
                .subscribeOn(Schedulers.computation())
                .subscribe(PlayerConsumer(this), FunctionConsumer(LogErrorFunction))

        // The participant list holds only targetId, making this a one-to-one audio-only call.
        fragment.callId = RongCallClient.getInstance().startCall(
                conversationType,
                targetId,
                listOf(targetId),
                null,
                RongCallCommon.CallMediaType.AUDIO,
                null
        )

        // The listener must be installed so that connect and disconnect events reach this
        // fragment.
        RongCallProxy.getInstance().setCallListener(RongCallListener(fragment))

        fragment.bindHangUpButtons()
    }
}
