package ai.obneren.speech.session

import ai.obneren.yogo.greendao.bean.PreSessionCache
import ai.obneren.yogo.ui.speech.session.SessionType
import android.content.Context
import app.command.state.Task2
import app.command.state.TaskException
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.manager.PreSessionCacheImpl
import p.b.b0.b
import p.b.d0.d
import p.b.d0.f
import p.b.g0.a_2
import p.b.o_2
import p.b.r_2

/**
 * Follows the same flow as the next-session task but registers each session as a PREVIOUS side
 * cache.
 */
open class PreSessionCacheTask(val sessionManager: SessionManager) : Task2() {
    private lateinit var listener: TaskListener
    private var disposable: b? = null
    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        w.a.a_2.d.a("runStart")
        this.listener = listener
        val sessionCaches = PreSessionCacheImpl.getSessionCardCache().preSessionCache
        // A null list ends as STOPPED, not CANCELLED, so listeners see it as a normal finish.
        if (sessionCaches != null) {
            p.b.e0.b.b.a(sessionCaches, "source is null")
            disposable = p.b.e0.e.e.l_2<PreSessionCache>(sessionCaches)
                    .a(f<PreSessionCache, r_2<out Session>> { sessionCache ->
                        sessionManager.newSession(sessionCache.sessionId, convertSessionType(sessionCache.sessionType))
                    })
                    .a(f<Session, r_2<out Session>> { session ->
                        sessionManager.createView(session)
                    })
                    .a(f<Session, r_2<out Session>> { session ->
                        sessionManager.sessionNavigator
                                .initSideSessionCache(session, "PREVIOUS")
                                .performCache()
                                .a(o_2.a(session))
                    })
                    .b(a_2.b_3)
                    .a(a_2.b_3)
                    .a(d<Session> { session ->
                    }, d<Throwable> { throwable ->
                        state = TaskState.ERROR
                        // Per-session results are ignored. A failure for any entry reports ERROR
                        // with null params and the throwable wrapped as an internal error.
                        this.listener.onStop(id, name, TaskResult(id, name, state, null, TaskException.internalError(throwable)))
                    }, p.b.d0.a_2 {
                        w.a.a_2.d.b("初始化pre完成")
                        // STOPPED is reported with empty params only from the no-argument
                        // callback.
                        state = TaskState.STOPPED
                        this.listener?.onStop(id, name, TaskResult(id, name, state, TaskParams()))
                    })
        } else {
            state = TaskState.STOPPED
            this.listener?.onStop(id, name, TaskResult(id, name, state, TaskParams()))
            w.a.a_2.d.b("pre为空")
        }
    }

    /**
     * These hooks only log and do not stop the running steps.
     */
    override fun runCancel(params: TaskParams) {
        w.a.a_2.d.a("runCancel")
    }

    override fun runPause(callback: (taskId: String, taskName: String) -> Unit) {
        w.a.a_2.d.a("runPause")
    }

    override fun runStop() {
        w.a.a_2.d.a("runStop")
    }

    override fun runResume(callback: (taskId: String, taskName: String) -> Unit) {
        w.a.a_2.d.a("runResume")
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
