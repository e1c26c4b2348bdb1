package ai.obneren.speech.task

import ai.obneren.yogo.greendao.bean.User

import io.rong.callkit.ReceivedCallEvent

import p.b.b
import p.b.f

/**
 * Turns the caller into b.b wrapping an IncomingCallCompletable, so the call is handled only after
 * the caller's User has been resolved.
 */
class IncomingCallMapper(private val event: ReceivedCallEvent,
                         private val mainTask: MainTask) : p.b.d0.f<User, f> {
    override fun apply(callerUser: User): f {
        return b.b(IncomingCallCompletable(event, callerUser, mainTask))
    }
}
