/*
 * Rebuilds the current session from the first stored current-session cache entry as a task.
 * runStart reads the cache, then chains newSession, createView and the navigator's
 * initCurrentCache().performCache() on the io scheduler. The outcome reaches the TaskListener
 * passed to runStart, which is kept in a field for the subscription callbacks. The state is set
 * before each listener call, so the listener reads the final state.
 */
package ai.obneren.speech.session

import ai.obneren.yogo.greendao.bean.SessionCardCache
import ai.obneren.yogo.ui.speech.session.SessionType
import android.content.Context
import app.command.state.AbstractTask
import app.command.state.TaskException
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.manager.SessionCardCacheImpl
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.ObservableSource
import timber.log.Timber

open class InitSessionCacheTask(val sessionManager: SessionManager) : AbstractTask() {
    private lateinit var listener: TaskListener
    /**
     * Holds the subscription made in runStart; this is the only place it is assigned.
     */
    private var disposable: Disposable? = null
    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.listener = listener
        val sessionCache = SessionCardCacheImpl.getInstance().getCurrentSessionCache()
        // Only index 0 is used. A null list and a list of size 0 both give null and lead to the
        // cancel branch below.
        val cache: SessionCardCache? = if (sessionCache != null && sessionCache.size != 0) sessionCache[0] else null
        if (cache == null) {
            // Cancellation here is reported through onCancel, while the two side-session tasks
            // report a missing list through onStop.
            state = TaskState.CANCELLED
            listener.onCancel(id, name, params)
            Timber.e("current为空")
            return
        }
        // Each step waits for the previous Session. andThen emits the same session only after
        // performCache completes, so reaching onNext means the view was created and the cache was
        // filled.
        disposable = sessionManager.newSession(cache.sessionId, convertSessionType(cache.sessionType))
                .flatMap(Function<Session, ObservableSource<out Session>> { session ->
                    sessionManager.createView(session)
                })
                .flatMap(Function<Session, ObservableSource<out Session>> { session ->
                    sessionManager
                            .sessionNavigator
                            .initCurrentCache(session)
                            .performCache()
                            .andThen(Observable.just(session))
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Consumer<Session> { session ->
                    state = TaskState.STOPPED
                    // The result carries a fresh, empty TaskParams rather than the params passed
                    // to runStart.
                    this.listener.onStop(id, name, TaskResult(id, name, state, TaskParams()))
                    Timber.e("初始化current完成")
                }, Consumer<Throwable> { throwable ->
                    state = TaskState.ERROR
                    // An error from any of the three steps ends up here. The result has null
                    // params and wraps the throwable as an internal error.
                    this.listener.onStop(id, name, TaskResult(id, name, state, null, TaskException.internalError(throwable)))
                })
    }

    override fun runCancel(params: TaskParams?) {
        Timber.e("runCancel")
    }

    override fun runPause(callback: ((taskId: String, taskName: String) -> Unit)?) {
        Timber.e("runPause")
    }

    override fun runStop() {
        Timber.e("runStop")
    }

    override fun runResume(callback: ((taskId: String, taskName: String) -> Unit)?) {
        Timber.e("runResume")
    }

    /**
     * Maps the stored type string to a SessionType by exact, case-sensitive match. Any other value
     * falls through to PRIVATE; for example, "group" in lower case gives PRIVATE.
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
