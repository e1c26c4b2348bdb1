package app.live.manage.member

import ai.obneren.speech.core.recorder.RecordResult
import app.util.delayAction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.model.UserInfo

/**
 * Runs SendVoiceFunction with the loaded user info after a short delay
 */
class UserInfoConsumer<T>(val parent: RecordCompleteConsumer<T>, val result: RecordResult) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // A value that is not UserInfo throws ClassCastException here, before any task is
        // scheduled.
        val info: UserInfo = t as UserInfo

        val task = SendVoiceFunction(this, info)
        //Run the task after 300 ms on the IO scheduler
        delayAction(task, 300L, Schedulers.io())
    }

}
