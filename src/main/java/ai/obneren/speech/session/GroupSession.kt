/*
 * Group-chat session that listens on EventBus for member added and kicked events between enter()
 * and exit(). Both methods defer their work until subscription. enter() registers with EventBus.
 * exit() clears the listener, unregisters and calls moveToUnread(). Each event is matched against
 * this group and the logged-in auth token, then updates isKicked and notifies the listener.
 */
package ai.obneren.speech.session

import android.content.Context
import app.core.LoginContext
import app.ws.message.WsGroupMemberAddedEvent
import app.ws.message.WsGroupMemberKickedEvent
import e.a.a.a.c.callback.ChatTarget
import io.reactivex.Single
import io.reactivex.SingleSource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.Callable

//会话，群聊
class GroupSession(context: Context, sessionInfo: ChatTarget) : Session(context, sessionInfo) {

    /**
     * Changes only through the added and kicked handlers; it starts false.
     */
    var isKicked = false
        private set

    var groupSessionListener: GroupSessionListener? = null

    override fun enter(): Single<GroupSession> {
        // Deferred, so registration happens on each subscription rather than when enter() is
        // called.
        return Single.defer(Callable<SingleSource<GroupSession>> {
            EventBus.getDefault().register(this)
            Single.just(this)
        })
    }
    override fun exit(): Single<GroupSession> {
        return Single.defer(Callable<SingleSource<out GroupSession>> {
            // The listener is cleared before unregistering, so no callback reaches it once exit
            // runs.
            this.groupSessionListener = null
            EventBus.getDefault().unregister(this)
            moveToUnread()
            Single.just(this)
        })
    }

    private fun onAdded(chatTarget: ChatTarget) {
        if (this.groupSessionListener != null) {
            this.groupSessionListener?.onGroupAdded(chatTarget)
        }
    }

    private fun onKicked(chatTarget: ChatTarget) {
        if (this.groupSessionListener != null) {
            this.groupSessionListener?.onGroupKicked(chatTarget)
        }
    }

    /**
     * No thread mode is given, so EventBus runs this on the posting thread.
     */
    @Subscribe
    fun onAdded(event: WsGroupMemberAddedEvent) {
        if (event.groupId == sessionInfo.targetId) {
            // Acts only when the event's targetUserId equals LoginContext's authToken.
            if (event.targetUserId == LoginContext.instance.authToken) {
                isKicked = false
                onAdded(sessionInfo)
            }
        }
    }

    @Subscribe
    fun onKicked(event: WsGroupMemberKickedEvent) {
        if (event.groupId == sessionInfo.targetId) {
            if (event.targetUserId == LoginContext.instance.authToken) {
                isKicked = true
                onKicked(sessionInfo)
            }
        }
    }

    interface GroupSessionListener {
        /**
         * 群加入事件通知
         * @param chatTarget chatTarget
         */
        fun onGroupAdded(chatTarget: ChatTarget)

        /**
         * 被踢出群聊事件通知
         * @param chatTarget chatTarget
         */
        fun onGroupKicked(chatTarget: ChatTarget)
    }

}
