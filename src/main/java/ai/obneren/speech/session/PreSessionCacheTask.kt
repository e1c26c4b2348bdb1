/*
 * Prepares every stored previous-session cache entry as a task. Each PreSessionCache goes through
 * newSession and createView, and then through initSideSessionCache(session,
 * "PREVIOUS").performCache(), all on the io scheduler. The emitted sessions are ignored. The
 * TaskListener from runStart receives a single onStop, when the stream completes or fails. The
 * lifecycle hooks only log.
 */
package ai.obneren.speech.session

import ai.obneren.yogo.greendao.bean.PreSessionCache
import ai.obneren.yogo.ui.speech.session.SessionType
import android.content.Context
import app.command.state.AbstractTask
import app.command.state.TaskException
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.manager.PreSessionCacheImpl
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import timber.log.Timber

open class PreSessionCacheTask(val sessionManager: SessionManager) : AbstractTask() {
    private lateinit var listener: TaskListener
    private var disposable: Disposable? = null
    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        Timber.d("runStart")
        this.listener = listener
        // A null value takes the else branch. An empty list completes immediately and is reported
        // as STOPPED.
        val sessionCaches = PreSessionCacheImpl.getInstance().preSessionCache
        if (sessionCaches != null) {
            // flatMap runs the per-entry chains without waiting for each other, so completion
            // order is not fixed. subscribeOn moves the iteration and the newSession calls onto
            // io. observeOn delivers the callbacks on io as well, so the listener is called off
            // the calling thread.
            disposable = Observable.fromIterable(sessionCaches)
                    .flatMap(Function<PreSessionCache, ObservableSource<out Session>> { sessionCache ->
                        sessionManager.newSession(sessionCache.sessionId, convertSessionType(sessionCache.sessionType))
                    })
                    .flatMap(Function<Session, ObservableSource<out Session>> { session ->
                        sessionManager.createView(session)
                    })
                    .flatMap(Function<Session, ObservableSource<out Session>> { session ->
                        sessionManager.sessionNavigator
                                .initSideSessionCache(session, "PREVIOUS")
                                .performCache()
                                .andThen(Observable.just(session))
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Consumer<Session> { session ->
                    }, Consumer<Throwable> { throwable ->
                        state = TaskState.ERROR
                        // Any failing entry ends the stream and disposes the others, so no
                        // completion follows this report.
                        this.listener.onStop(id, name, TaskResult(id, name, state, null, TaskException.internalError(throwable)))
                    }, Action {
                        // Reached only after every entry has finished performCache.
                        Timber.e("初始化pre完成")
                        state = TaskState.STOPPED
                        this.listener?.onStop(id, name, TaskResult(id, name, state, TaskParams()))
                    })
        } else {
            // A null list is treated as a normal finish and reported as STOPPED, whereas
            // NextSessionCacheTask reports CANCELLED in this case.
            state = TaskState.STOPPED
            this.listener?.onStop(id, name, TaskResult(id, name, state, TaskParams()))
            Timber.e("pre为空")
        }
    }

    override fun runCancel(params: TaskParams?) {
        Timber.d("runCancel")
    }

    override fun runPause(callback: ((taskId: String, taskName: String) -> Unit)?) {
        Timber.d("runPause")
    }

    override fun runStop() {
        Timber.d("runStop")
    }

    override fun runResume(callback: ((taskId: String, taskName: String) -> Unit)?) {
        Timber.d("runResume")
    }

    /**
     * Exact, case-sensitive mapping; any unlisted type string becomes PRIVATE.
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
