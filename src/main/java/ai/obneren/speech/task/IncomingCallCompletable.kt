package ai.obneren.speech.task

import ai.obneren.yogo.greendao.bean.User
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.rong.callkit.ReceivedCallEvent

/**
 * Schedules the confirmation of the incoming call [event] from [user] on the main thread, where
 * its selection view is built; completes once it is scheduled.
 */
class IncomingCallCompletable(val event: ReceivedCallEvent,
                              private val user: User?,
                              val mainTask: MainTask) : CompletableSource {
    override fun subscribe(observer: CompletableObserver) {
        Completable.fromAction(ScheduleIncomingCallConfirmAction(this, user))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}
