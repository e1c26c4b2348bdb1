/*
 * Prepares every stored next-session cache entry as a task. Each NextSessionCache becomes a
 * Session through newSession and createView, and then through initSideSessionCache(session,
 * "NEXT").performCache(). The emitted sessions are ignored. Only the stream's completion or error
 * reaches the TaskListener given to runStart, through onStop.
 */
package ai.obneren.speech.session

import ai.obneren.yogo.greendao.bean.NextSessionCache
import ai.obneren.yogo.ui.speech.session.SessionType
import android.content.Context
import app.command.state.AbstractTask
import app.command.state.TaskException
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.manager.NextSessionCacheImpl
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import timber.log.Timber

open class NextSessionCacheTask(val sessionManager: SessionManager) : AbstractTask() {
    private lateinit var listener: TaskListener
    private var disposable: Disposable? = null
    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.listener = listener
        val sessionCaches = NextSessionCacheImpl.getInstance().getNextSessionCache()
        // A null list takes the else branch. An empty list still subscribes, completes at once and
        // is reported as STOPPED.
        if (sessionCaches != null) {
            // flatMap subscribes to all inner sources without waiting, so sessions may finish in
            // any order. No scheduler is set, so the subscription starts on the thread that calls
            // runStart.
            disposable = Observable.fromIterable(sessionCaches)
                    .flatMap(Function<NextSessionCache, ObservableSource<out Session>> { cache ->
                        sessionManager.newSession(cache.sessionId, convertSessionType(cache.sessionType))
                    })
                    .flatMap(Function<Session, ObservableSource<out Session>> { session ->
                        sessionManager.createView(session)
                    })
                    .flatMap(Function<Session, ObservableSource<out Session>> { session ->
                        sessionManager
                                .sessionNavigator
                                .initSideSessionCache(session, "NEXT")
                                .performCache()
                                .andThen(Observable.just(session))
                    })
                    .subscribe(Consumer<Session> { }, Consumer<Throwable> { throwable ->
                        state = TaskState.ERROR
                        // The first error ends the whole stream. Sessions not yet prepared are
                        // dropped, and the completion action does not run.
                        this.listener.onStop(id, name, TaskResult(id, name, state, null, TaskException.internalError(throwable)))
                    }, Action {
                        // Runs once, after every entry has passed all three steps.
                        state = TaskState.STOPPED
                        this.listener?.onStop(id, name, TaskResult(id, name, state, TaskParams()))
                        Timber.e("初始化next完成")
                    })
        } else {
            // A missing list is reported as CANCELLED, but through onStop rather than onCancel.
            state = TaskState.CANCELLED
            this.listener?.onStop(id, name, TaskResult(id, name, state, TaskParams()))
            Timber.e("next为空")
        }
    }

    override fun runCancel(params: TaskParams?) {

    }

    override fun runPause(callback: ((taskId: String, taskName: String) -> Unit)?) {

    }

    override fun runStop() {

    }

    override fun runResume(callback: ((taskId: String, taskName: String) -> Unit)?) {

    }

    /**
     * Uses the same exact-match mapping as the other cache tasks, so unknown strings become
     * PRIVATE.
     */
    private fun convertSessionType(sessionType: String): SessionType {
        return when (sessionType) {
            "GROUP" -> SessionType.GROUP
            "CHAT_ROOM" -> SessionType.CHAT_ROOM
            "LIVE_ROOM" -> SessionType.LIVE_ROOM
            else -> SessionType.PRIVATE
        }
    }
}
