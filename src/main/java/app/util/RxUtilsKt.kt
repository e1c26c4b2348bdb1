/*
 * Subscribes RxJava streams with logging callbacks and runs lambdas on the main thread, after a
 * delay, or on a chosen scheduler; errors go to TagFailureLogger or ErrorLogger.
 */
@file:JvmName("RxUtilsKt")

package app.util

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

fun <T> subscribeLogged(observable: Observable<T>): Disposable {
    // All three callbacks use an empty tag.
    return observable.subscribe(ResultSuccessLogger(""), TagFailureLogger<T>(""), TagCompleteLogger(""))
}

fun subscribeLogged(completable: Completable): Disposable {
    return subscribeTagged(completable, "")
}

fun subscribeTagged(completable: Completable, tag: String): Disposable {
    return completable.subscribe(TagCompleteAction(tag), TagFailureLogger<Any>(tag))
}

fun runOnMainThread(action: () -> Unit): Disposable {
    return subscribeLogged(Completable.fromAction { action() }.subscribeOn(AndroidSchedulers.mainThread()))
}

fun delayAction(action: () -> Unit, delayMillis: Long, scheduler: Scheduler): Disposable {
    // The action runs on the scheduler when the timer fires, and an exception thrown from it
    // reaches ErrorLogger.
    return Completable.timer(delayMillis, TimeUnit.MILLISECONDS, scheduler).doOnComplete { action() }.subscribe({ }, ErrorLogger)
}

fun runOnScheduler(runnable: Runnable, scheduler: Scheduler): Completable {
    // Cold: nothing runs until the returned Completable is subscribed.
    return Completable.fromAction(ActionRunnable { runnable.run() }).subscribeOn(scheduler)
}
