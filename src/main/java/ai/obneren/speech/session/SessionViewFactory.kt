/*
 * Picks the concrete session view class for a SessionType and builds it with the given context.
 */
package ai.obneren.speech.session

import ai.obneren.speech.view.session.BaseSessionView
import ai.obneren.speech.view.session.ChatRoomSessionView
import ai.obneren.speech.view.session.GroupSessionView
import ai.obneren.speech.view.session.LiveRoomSessionView
import ai.obneren.speech.view.session.PrivateSessionView
import ai.obneren.yogo.ui.speech.session.SessionType
import android.content.Context

object SessionViewFactory {
    @JvmStatic
    fun create(context: Context, sessionType: SessionType): BaseSessionView {
        // Only the four listed types are supported. Any other value throws an
        // IllegalArgumentException with no message.
        return when(sessionType) {
            SessionType.PRIVATE -> PrivateSessionView(context)
            SessionType.GROUP -> GroupSessionView(context)
            SessionType.CHAT_ROOM -> ChatRoomSessionView(context)
            SessionType.LIVE_ROOM -> LiveRoomSessionView(context)
            else -> throw IllegalArgumentException()
        }
    }

}
