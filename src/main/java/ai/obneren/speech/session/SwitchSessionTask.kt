/*
 * Runs a session switch as a task. runStart asks SessionManager to enter the given session and
 * reports the outcome to the TaskListener it was handed. Both the subscription and the result
 * callbacks run on the io scheduler, so onStop arrives off the calling thread. runStop disposes
 * the pending work and reports STOPPED, while pause, resume and cancel only log.
 */
package ai.obneren.speech.session

import ai.obneren.yogo.ui.speech.session.SessionType
import android.content.Context
import app.command.state.AbstractTask
import app.command.state.TaskException
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import io.reactivex.disposables.Disposable
import voice.play.callback.PlayState
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * 切换会话
 **/
open class SwitchSessionTask(val sessionManager: SessionManager,
                             val sessionId: String,
                             val sessionType: SessionType,
                             val sessionName: String,
                             val payload: PlayState
): AbstractTask() {

    /**
     * Attached to a successful TaskResult; the error result carries null params instead.
     */
    private val taskParams: TaskParams = TaskParams.of(
        "KEY_SESSION_ID" to sessionId,
        "KEY_SESSION_TYPE" to sessionType,
        "KEY_PAYLOAD" to payload
    )

    /**
     * Set by runStart and read by runStop, so runStart must be called first.
     */
    private lateinit var listener: TaskListener

    private var disposable: Disposable? = null

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.listener = listener
        listener.onStart(id, name)
        disposable = sessionManager.enterSession(sessionId, sessionType)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                // Success and failure both end through onStop. They are told apart by the
                // TaskState and by the exception wrapped with TaskException.internalError.
                state = TaskState.STOPPED
                this.listener.onStop(id, name, TaskResult(id, name, state, taskParams, null))
            }, { ex ->
                state = TaskState.ERROR
                this.listener.onStop(id, name, TaskResult(id, name, state, null,
                    TaskException.internalError(ex)
                ))
            })
    }

    override fun runPause(callback: ((String, String) -> Unit)?) {
        Timber.e("runPause")
    }

    override fun runResume(callback: ((String, String) -> Unit)?) {
        Timber.e("runResume")
    }

    override fun runStop() {
        // Disposing the subscription stops a pending enterSession from delivering its own onStop.
        disposable?.dispose()
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state))
    }

    override fun runCancel(params: TaskParams?) {
        Timber.e("runCancel")
    }
}
