/*
 * Tracks membership of one chat room, joined and left through RxRongIM, and listens on EventBus
 * for block and mute messages. enter() joins the room, then registers for events and seeds the
 * mute and block counters from the join result. exit() quits the room, drops the listener and
 * unregisters. Between the two, block messages for this room set the block time and notify the
 * listener, and forbidden messages set the mute time and play a spoken notice.
 */
package ai.obneren.speech.session

import ai.obneren.yogo.im.ws.room.WsRoomBlockMessage
import ai.obneren.yogo.im.ws.room.WsRoomMemberForbiddenMessage
import android.content.Context
import app.chat.util.RxRongIM
import app.speech.playback.BackgroundSpeaker
import e.a.a.a.c.callback.ChatTarget
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatRoomSession(context: Context, sessionInfo: ChatTarget) : Session(context, sessionInfo) {

    var chatRoomListener: ChatRoomSessionListener? = null

    /**
     * Seconds of block; any positive value makes isBlocked true.
     */
    private var blockTimeInS = 0

    val isBlocked: Boolean
        get() {
            return blockTimeInS > 0
        }

    /**
     * Seconds of mute; any positive value makes isMute true.
     */
    private var muteTimeInS = 0

    val isMute: Boolean
        get() {
            return muteTimeInS > 0
        }

    private fun onKicked(chatTarget: ChatTarget) {
        this.chatRoomListener?.onChatRoomKicked(chatTarget)
    }

    override fun enter(): Single<ChatRoomSession> {
        return RxRongIM.joinChatRoom(
            sessionInfo.targetId,
            sessionInfo.name
        )
            .firstOrError()
            .flatMap {
                // Registration happens only after a successful join, so the room handlers see
                // events only once the session is inside the room.
                EventBus.getDefault().register(this)
                this.muteTimeInS = it.muteTimeSecond
                this.blockTimeInS = it.blockTimeSecond
                Single.just(this)
            }
    }

    override fun exit(): Single<ChatRoomSession> {
        return RxRongIM.quitChatRoom(sessionInfo.targetId)
            .onErrorComplete()
            .toSingle {
                this.chatRoomListener = null
                EventBus.getDefault().unregister(this)
                this
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomBlockMessage(event: WsRoomBlockMessage) {
        // Events for other rooms are ignored. A matching event always fires the kicked callback,
        // even when blockTimeSecond is zero.
        if (event.chatRoomId == sessionInfo.targetId) {
            this.blockTimeInS = event.blockTimeSecond
            this.onKicked(sessionInfo)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMemberForbiddenMessage(event: WsRoomMemberForbiddenMessage) {
        if (event.chatRoomId == sessionInfo.targetId && event.isForbidden) {
            this.muteTimeInS = event.muteTimeSecond
            // Splits the mute seconds into days, hours, minutes and seconds. For example, 90061
            // gives d=1, h=1, m=1, s=1.
            val s: Long = (this.muteTimeInS % 60).toLong()
            val m = (this.muteTimeInS / 60 % 60).toLong()
            val h = (this.muteTimeInS / 60 / 60 % 24).toLong()
            val d = (this.muteTimeInS / 60 / 60 / 24).toLong()
            if (d > 0) {
                String.format("%d", h)
                String.format("%d", m)
            } else {
                String.format("%d", h)
                String.format("%d", m)
            }
            // The spoken notice is the same fixed phrase whatever the mute length.
            BackgroundSpeaker.play(context, "你在此聊天室已经被暂时禁言")
        }
    }

    interface ChatRoomSessionListener {
        fun onChatRoomKicked(chatTarget: ChatTarget)
    }

}
