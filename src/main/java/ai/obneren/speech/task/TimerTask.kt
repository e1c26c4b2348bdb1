/*
 * Counts elapsed seconds as a task and stops itself once the count reaches the requested number.
 * runStart reports onStart and subscribes to a one-second interval on the computation scheduler.
 * Pausing only freezes the counter while ticks keep arriving. Cancel and stop dispose the
 * subscription before reporting to the listener. The stop result carries the count reached under
 * COUNT.
 */
package ai.obneren.speech.task

import android.content.Context
import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * 计时任务
 *
 * @property seconds Int
 */
class TimerTask(private val seconds: Int) : AbstractTask() {

    private var count = 0

    private var disposable: Disposable? = null

    private var isPaused = false

    private var taskListener: TaskListener? = null

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        taskListener = listener
        listener.onStart(id, name)
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
            .subscribe(
                {
                    if (!isPaused) {
                        count++
                        Timber.d("TimerTask($id,$name): $count $it")
                    }
                    // With seconds = 3 and no pause, ticks at 1 s, 2 s and 3 s bring count to 3,
                    // and stop() is called on the computation thread. A value of 0 or less is
                    // never matched, so only cancel or stop ends the interval. Paused ticks are
                    // not counted, which delays the match.
                    if (count == seconds) {
                        stop()
                    }
                },
                {
                }
            )
    }

    override fun runCancel(params: TaskParams?) {
        // Disposing first keeps further ticks from counting or reaching stop() after the listener
        // has been told.
        if (disposable != null && disposable?.isDisposed?.not() == true) {
            disposable?.dispose()
            disposable = null
        }
        this.state = TaskState.CANCELLED
        taskListener?.onCancel(this.id, this.name, params)
    }

    override fun runPause(onPaused: ((String, String) -> Unit)?) {
        isPaused = true
        taskListener?.onPause(id, name)
    }

    override fun runResume(onResumed: ((String, String) -> Unit)?) {
        isPaused = false
        taskListener?.onResume(id, name)
    }

    override fun runStop() {
        if (disposable != null && disposable?.isDisposed?.not() == true) {
            disposable?.dispose()
            disposable = null
        }
        this.state = TaskState.STOPPED
        taskListener?.onStop(id, name, TaskResult(id, name, state, TaskParams.of(Pair("COUNT", count)), null))
    }
}
