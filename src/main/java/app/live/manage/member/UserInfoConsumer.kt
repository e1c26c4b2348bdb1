package app.live.manage.member

import ai.obneren.speech.core.recorder.RecordResult
import app.util.runOnScheduler
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.model.UserInfo

/**
 * Runs DelayedInviteAction with the loaded user info after a short delay
 */
class UserInfoConsumer<T>(private val parent: RecordCompleteConsumer<T>, private val result: RecordResult) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // A value that is not UserInfo throws ClassCastException here, before any task is
        // scheduled.
        val info: UserInfo = t as UserInfo

        val task = DelayedInviteAction(this, info)
        //Run the task after 300 ms on the IO scheduler
        runOnScheduler(task, 300L, Schedulers.io())
    }

}
