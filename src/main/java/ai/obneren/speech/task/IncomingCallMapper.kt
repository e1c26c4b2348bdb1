package ai.obneren.speech.task

import ai.obneren.yogo.greendao.bean.User

import io.rong.callkit.ReceivedCallEvent

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Turns the caller into Completable.wrap around an IncomingCallCompletable, so the call is handled only after
 * the caller's User has been resolved.
 */
class IncomingCallMapper(private val event: ReceivedCallEvent,
                         private val mainTask: MainTask) : Function<User, CompletableSource> {
    override fun apply(callerUser: User): CompletableSource {
        return Completable.wrap(IncomingCallCompletable(event, callerUser, mainTask))
    }
}
