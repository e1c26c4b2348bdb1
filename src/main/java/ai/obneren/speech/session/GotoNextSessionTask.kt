/*
 * Runs SessionManager.gotoNextSession() as a command task on the io scheduler. runStart reports
 * start, then reports STOPPED with the payload params on success or ERROR with a wrapped exception
 * on failure. runStop cancels the pending switch and reports a bare STOPPED result. Pause and
 * resume only log.
 */
package ai.obneren.speech.session

import android.content.Context
import device.gesture.KeyGestureBinding
import voice.play.callback.PlayState
import app.command.state.AbstractTask
import app.command.state.TaskException
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GotoNextSessionTask(private val sessionManager: SessionManager, val payload: PlayState) : AbstractTask() {

    var disposable: Disposable? = null
    /**
     * Assigned in runStart; runStop relies on it being set first.
     */
    private lateinit var listener: TaskListener

    /**
     * The PlayState travels back to the caller under "KEY_PAYLOAD" on success.
     */
    val taskParams: TaskParams =  TaskParams().apply {
        put("KEY_PAYLOAD", payload)
    }

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.listener = listener
        listener.onStart(id, name)

        // Kept in disposable, which runStop disposes.
        disposable = sessionManager.gotoNextSession()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    state = TaskState.STOPPED
                    this.listener.onStop(id, name, TaskResult(id, name, state, taskParams, null))
                },
                { ex ->
                    state = TaskState.ERROR
                    // Failure yields null params and an internal-error TaskException built from
                    // the thrown value.
                    this.listener.onStop(id, name, TaskResult(id, name, state, null, TaskException.internalError(ex)))
                }
            )
    }

    override fun runPause(pauseCallback: ((String, String) -> Unit)?) {
        Timber.e("runPause")
    }

    override fun runResume(resumeCallback: ((String, String) -> Unit)?) {
        Timber.e("runResume")
    }

    override fun runStop() {
        // After disposal neither subscribe callback fires, so onStop is reported once here.
        disposable?.dispose()
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state))
    }

    override fun runCancel(resetState: TaskParams?) {
        TODO("Not yet implemented")
    }

    override fun handleDeviceMessage(deviceMessage: KeyGestureBinding): Boolean {
        // Consumes every key gesture.
        return true
    }

}
