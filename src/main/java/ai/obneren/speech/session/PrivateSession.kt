/*
 * Private-chat Session whose exit marks the session as unread and then hands the session back.
 */
package ai.obneren.speech.session

import android.content.Context
import e.a.a.a.c.callback.ChatTarget
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

class PrivateSession(context: Context, sessionInfo: ChatTarget) : Session(context, sessionInfo) {
    override fun exit(): Single<out Session> {
        // Nothing runs until the Single is subscribed. Then moveToUnread runs on the subscribing
        // thread, and this same instance is emitted.
        val single = Single.create(SingleOnSubscribe<Session> { emitter ->
            moveToUnread()
            emitter.onSuccess(this)
        })
        return single
    }


}
