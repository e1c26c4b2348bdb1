package ai.obneren.speech.session

import ai.obneren.yogo.greendao.bean.SessionCardCache
import ai.obneren.yogo.ui.speech.session.SessionType
import android.content.Context
import app.command.state.Task2
import app.command.state.TaskException
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.manager.SessionCardCacheImpl
import p.b.b0.b
import p.b.d0.d
import p.b.d0.f
import p.b.g0.a_2
import p.b.o_2
import p.b.r_2

/**
 * Builds the current session from the first cached entry, creates its view, then fills the
 * navigator's current cache.
 */
open class InitSessionCacheTask(val sessionManager: SessionManager) : Task2() {
    private lateinit var listener: TaskListener
    private var disposable: b? = null
    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.listener = listener
        val sessionCache = SessionCardCacheImpl.getSessionCardCache().getCurrentSessionCache()
        // Only element 0 is used; a null list and an empty list both mean there is no cache.
        val cache: SessionCardCache? = if (sessionCache != null && sessionCache.size != 0) sessionCache[0] else null
        // With no cache the task ends as CANCELLED through onCancel rather than onStop.
        if (cache == null) {
            state = TaskState.CANCELLED
            listener.onCancel(id, name, params)
            w.a.a_2.d.b("current为空")
            return
        }
        // The steps run in this order: the view is created before the navigator cache is filled.
        disposable = sessionManager.newSession(cache.sessionId, convertSessionType(cache.sessionType))
                .a(f<Session, r_2<out Session>> { session ->
                    sessionManager.createView(session)
                })
                .a(f<Session, r_2<out Session>> { session ->
                    sessionManager
                            .sessionNavigator
                            .initCurrentCache(session)
                            .performCache()
                            .a(o_2.a(session))
                })
                .b(a_2.b_3)
                .a(a_2.b_3)
                .a(d<Session> { session ->
                    state = TaskState.STOPPED
                    // On success the task reports STOPPED with empty params.
                    this.listener.onStop(id, name, TaskResult(id, name, state, TaskParams()))
                    w.a.a_2.d.b("初始化current完成")
                }, d<Throwable> { throwable ->
                    state = TaskState.ERROR
                    // A failure in any step reports ERROR with null params and the throwable
                    // wrapped as an internal error.
                    this.listener.onStop(id, name, TaskResult(id, name, state, null, TaskException.internalError(throwable)))
                })
    }

    /**
     * These hooks only log and do not touch the running steps.
     */
    override fun runCancel(params: TaskParams) {
        w.a.a_2.d.b("runCancel")
    }

    override fun runPause(callback: (taskId: String, taskName: String) -> Unit) {
        w.a.a_2.d.b("runPause")
    }

    override fun runStop() {
        w.a.a_2.d.b("runStop")
    }

    override fun runResume(callback: (taskId: String, taskName: String) -> Unit) {
        w.a.a_2.d.b("runResume")
    }

    /**
     * Any unlisted string maps to PRIVATE, and matching is case-sensitive.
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
