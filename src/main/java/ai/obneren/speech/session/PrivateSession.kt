package ai.obneren.speech.session

import android.content.Context
import e.a.a.a.c.callback.ChatTarget
import p.b.v_2
import p.b.y

class PrivateSession(context: Context, sessionInfo: ChatTarget) : Session(context, sessionInfo) {
    /**
     * Moves the session to unread before emitting this same instance.
     */
    override fun exit(): v_2<out Session> {
        val single = v_2.a(y<Session> { emitter ->
            moveToUnread()
            emitter.a(this)
        })
        return single
    }


}
