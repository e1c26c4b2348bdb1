/*
 * A chat target together with its received messages and a play cursor. addMessage appends a
 * message and tracks the newest sent time. nextMessage and previousMessage move playIndex, and
 * hintedCount counts how many messages have already been shown as new. The message methods are
 * synchronized on the session, so the list and both counters change together. moveToUnread drops
 * the played messages and shifts both counters down by the same amount.
 */
package ai.obneren.speech.session

import ai.obneren.speech.view.session.BaseSessionView
import ai.obneren.yogo.YogoApplication
import ai.obneren.yogo.ui.speech.session.SessionType
import android.content.Context
import e.a.a.a.c.callback.ChatTarget
import io.reactivex.Single
import io.rong.imlib.model.Message

/**
 * 会话：一个聊天对象（单聊、群聊、聊天室、直播间）及其收到的消息
 */
abstract class Session(val context: Context, sessionInfo: ChatTarget) {

    companion object {
        /**
         * 按会话类型创建会话
         */
        @JvmStatic
        fun obtain(context: Context, sessionInfo: ChatTarget): Session {
            // Any type other than GROUP, CHAT_ROOM and LIVE_ROOM becomes a PrivateSession.
            return when (sessionInfo.sessionType) {
                SessionType.GROUP -> GroupSession(context, sessionInfo)
                SessionType.CHAT_ROOM -> ChatRoomSession(context, sessionInfo)
                SessionType.LIVE_ROOM -> LiveRoomSession(context, sessionInfo)
                else -> PrivateSession(context, sessionInfo)
            }
        }
    }

    // 会话信息
    var sessionInfo: ChatTarget = sessionInfo

    // 会话卡片当前位置
    var state: State = State.HIDE

    // 最近消息时间，用于排序
    var latestMsgTime: Long = 0

    // 收到的消息
    private val messages = ArrayList<Message>()

    // 下一条要播放的消息位置
    private var playIndex = 0

    // 已提示过的消息数
    private var hintedCount = 0

    private var sessionView: BaseSessionView? = null

    fun getSessionView(): BaseSessionView? = sessionView

    fun setSessionView(sessionView: BaseSessionView?) {
        this.sessionView = sessionView
    }

    fun isPrivate(): Boolean = sessionInfo.sessionType.isPrivate()

    fun isGroup(): Boolean = sessionInfo.sessionType.isGroup()

    fun isChatRoom(): Boolean = sessionInfo.sessionType.isChatRoom()

    fun isLiveRoom(): Boolean = sessionInfo.sessionType.isLiveRoom()

    fun isNotLiveRoom(): Boolean = !isLiveRoom()

    /**
     * 自己的会话（会话列表末尾加入的当前用户）
     */
    val isRobot: Boolean
        get() = isPrivate() && sessionInfo.targetId == YogoApplication.currentUser?.userId

    /**
     * 进入会话
     */
    open fun enter(): Single<out Session> = Single.just(this)

    /**
     * 退出会话
     */
    open fun exit(): Single<out Session> = Single.just(this)

    fun sameSession(targetId: String?): Boolean = sessionInfo.targetId == targetId

    /**
     * Sessions match by targetId alone; their types are not compared.
     */
    fun same(session: Session?): Boolean = session != null && sameSession(session.sessionInfo.targetId)

    @Synchronized
    fun addMessage(message: Message) {
        messages.add(message)
        // Keeps the maximum, so a message arriving late with an older sentTime doesn't move
        // latestMsgTime back.
        latestMsgTime = Math.max(latestMsgTime, message.sentTime)
    }

    /**
     * 取下一条未播放的消息，没有则为 null
     */
    @Synchronized
    fun nextMessage(): Message? {
        if (playIndex >= messages.size) {
            return null
        }
        val message = messages[playIndex++]
        // A played message always counts as hinted, so hintedCount never falls below playIndex.
        hintedCount = Math.max(hintedCount, playIndex)
        return message
    }

    /**
     * 回到上一条已播放的消息之前一条，没有则为 null
     */
    @Synchronized
    fun previousMessage(): Message? {
        // playIndex points past the message last returned, so the one before that sits at
        // playIndex - 2. Example: after messages 0, 1 and 2 are read, playIndex is 3. This returns
        // message 1 and sets playIndex to 2, so nextMessage gives message 2 again.
        val index = playIndex - 2
        if (index < 0 || index >= messages.size) {
            return null
        }
        playIndex = index + 1
        return messages[index]
    }

    @Synchronized
    fun hasUnPlayedMessage(): Boolean = playIndex < messages.size

    /**
     * 有新到且未提示过的消息
     */
    @Synchronized
    fun hasNeedHintMessage(): Boolean = hintedCount < messages.size

    /**
     * 新消息已提示过（新消息列表已展示）
     */
    @Synchronized
    fun markHinted() {
        hintedCount = messages.size
    }

    /**
     * 离开会话：丢掉已播放的消息，只留未读的
     */
    @Synchronized
    fun moveToUnread() {
        // Example: with 5 messages, playIndex 3 and hintedCount 4, messages 0 to 2 are removed and
        // 2 remain. hintedCount becomes 1 and playIndex becomes 0, so the first remaining message
        // still counts as hinted.
        messages.subList(0, playIndex).clear()
        hintedCount = Math.max(0, hintedCount - playIndex)
        playIndex = 0
    }

    override fun toString(): String {
        return "{${javaClass.simpleName}:${sessionInfo.targetId},${sessionInfo.name},state:$state,messages:${messages.size},played:$playIndex}"
    }
}
