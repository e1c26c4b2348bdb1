/*
 * Drives a welcome flow as a chain of named states. INIT chooses one of three paths: stop at once
 * with the given session, show a hint page, or load the session caches. The cache path runs
 * InitSessionCacheTask, then PreSessionCacheTask, then NextSessionCacheTask, and ends in
 * onSessionCacheSuccess; each step's listener names the next state. Hint pages end in CANCELLED.
 * The constructor's session fields decide whether a session result is reported, and curTaskState
 * carries a step's result into the next state.
 */
package ai.obneren.speech.task

import ai.obneren.speech.session.InitSessionCacheTask
import ai.obneren.speech.session.NextSessionCacheTask
import ai.obneren.speech.session.PreSessionCacheTask
import ai.obneren.speech.session.SessionManager
import ai.obneren.yogo.ui.speech.session.SessionType
import android.content.Context
import android.widget.FrameLayout
import app.chat.util.GlobalFlags
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskExecutor
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import io.rong.callkit.util.SPUtils

/**
 * The three session values count as a session only when all are set: the type is not NONE and both
 * strings are non-empty.
 */
class WelcomePageTask(
    context: Context, private var sessionType: SessionType = SessionType.NONE,
    private var sessionId: String? = null, private var sessionName: String? = null,
    private val sessionManager: SessionManager, private val sessionContainer: FrameLayout
): StateTaskExecutor(context) {

    /**
     * Each value is a state key registered by WelcomePageTask_StateTaskBinder; for the three cache
     * states the string values differ from the constant names.
     */
    companion object {

        const val INIT_SESSION_CACHE_SUCCESS = "INIT_SESSION_CACHE_SUCCESS"

        const val INIT_PRE_SESSION_CACHE = "PRE_SESSION_CACHE_SUCCESS"

        const val INIT_CURRENT_SESSION_CACHE = "CURRENT_SESSION_CACHE_SUCCESS"

        const val INIT_NEXT_SESSION_CACHE = "NEXT_SESSION_CACHE_SUCCESS"

        const val INIT_DEVICE_HINT_VIEW = "INIT_DEVICE_HINT_VIEW"

        const val INIT_HINT_VIEW = "INIT_HINT_VIEW"

        const val CANCELLED = "CANCELLED"

        const val STOPPED = "STOPPED"
    }

    /**
     * Reached after either hint page stops, and reports the data of the result stored with that
     * state.
     */
    fun onCancelled() {
        state = TaskState.CANCELLED
        listener.onCancel(id, name, curTaskState.taskResult?.data)
    }

    fun onCurrentSession() {
        schedule(InitSessionCacheTask(sessionManager),
            TaskParams(), object : NoOpTaskListener() {

                override fun onCancel(id: String, name: String, params: TaskParams?) {
                    super.onCancel(id, name, params)
                    // A cancelled cache load still reports the caller's session when one is fully
                    // given, going through STOPPED with the non-null result that onStopped needs.
                    if (sessionType != SessionType.NONE && !sessionId.isNullOrEmpty() && !sessionName.isNullOrEmpty()) {
                        curTaskState = StateTaskState(STOPPED, TaskResult(id, name, state, TaskParams.of(
                            "KEY_SESSION_ID" to (sessionId?:""),
                            "KEY_SESSION_TYPE" to sessionType,
                            "KEY_SESSION_NAME" to (sessionName?:"")
                        )))
                    } else {
                        // A cancelled cache load with no session falls back to a hint page, and to
                        // the device hint only when connectState is exactly 1.
                        curTaskState = StateTaskState(if (GlobalFlags.connectState == 1) INIT_DEVICE_HINT_VIEW else INIT_HINT_VIEW, null)
                    }
                }

                // A finished first cache load moves on to the pre-session cache and keeps its
                // result.
                override fun onStop(id: String, name: String, result: TaskResult) {
                    curTaskState = StateTaskState(INIT_PRE_SESSION_CACHE, result)
                }
            })
    }

    /**
     * Shows the device hint page; when that page stops, the flow ends as cancelled rather than
     * stopped, with an empty result.
     */
    fun onDeviceHintView() {
        schedule(DeviceHintPageTask(sessionManager, sessionContainer),
            TaskParams(), object : NoOpTaskListener() {

                override fun onStop(id: String, name: String, result: TaskResult) {
                    super.onStop(id, name, result)
                    curTaskState = StateTaskState(CANCELLED, TaskResult())
                }
            })
    }

    fun onHintView() {
        schedule(HintPageTask(sessionManager, sessionContainer),
            TaskParams(), object : NoOpTaskListener() {

                override fun onStop(id: String, name: String, result: TaskResult) {
                    super.onStop(id, name, result)
                    curTaskState = StateTaskState(CANCELLED, TaskResult())
                }
            })
    }

    fun onInit() {
        // DEVICE_GUIDE_NUM defaults to 0, so a first run takes the else branch. With a count of 5
        // the session fields are ignored and the cache loads; with a count of 3 and a full
        // session, the task stops at once.
        val guidCount = SPUtils.get(context, "DEVICE_GUIDE_NUM", 0) as Int
        // After more than four guide runs, go straight to the session cache
        if (guidCount > 4) {
            gotoState(INIT_CURRENT_SESSION_CACHE)
        } else {
            if (sessionType != SessionType.NONE && !sessionId.isNullOrEmpty() && !sessionName.isNullOrEmpty()) {
                // Skips all pages and caches and reports the given session through onStopped.
                gotoState(StateTaskState(STOPPED, TaskResult(id, name, state, TaskParams.of(
                    "KEY_SESSION_ID" to (sessionId?:""),
                    "KEY_SESSION_TYPE" to sessionType,
                    "KEY_SESSION_NAME" to (sessionName?:"")
                ))))
                return
            }
            // Unlike the cancel fallback, any connectState other than 1 loads the cache here instead
            // of showing INIT_HINT_VIEW.
            gotoState(if (GlobalFlags.connectState == 1) INIT_DEVICE_HINT_VIEW else INIT_CURRENT_SESSION_CACHE)
        }
    }

    /**
     * Third cache step; its result goes with INIT_SESSION_CACHE_SUCCESS, but onSessionCacheSuccess
     * builds a new result instead of reading it.
     */
    fun onInitNextSession() {
        schedule(NextSessionCacheTask(sessionManager),
            TaskParams(), object : NoOpTaskListener() {

                override fun onStop(id: String, name: String, result: TaskResult) {
                    super.onStop(id, name, result)
                    curTaskState = StateTaskState(INIT_SESSION_CACHE_SUCCESS, result)
                }
            })
    }

    /**
     * Second cache step, run after InitSessionCacheTask stops; it continues with the next-session
     * cache.
     */
    fun onInitPreSession() {
        schedule(PreSessionCacheTask(sessionManager),
            TaskParams(), object : NoOpTaskListener() {

                override fun onStop(id: String, name: String, result: TaskResult) {
                    super.onStop(id, name, result)
                    curTaskState = StateTaskState(INIT_NEXT_SESSION_CACHE, result)
                }
            })
    }

    /**
     * Final state of the cache path. Because state is set before the listener call, the TaskResult
     * records STOPPED. Without a full session, the result carries no params.
     */
    fun onSessionCacheSuccess() {
        if (sessionType != SessionType.NONE && !sessionId.isNullOrEmpty() && !sessionName.isNullOrEmpty()) {
            state = TaskState.STOPPED
            listener.onStop(id, name, TaskResult(id, name, state, TaskParams.of(
                "KEY_SESSION_ID" to (sessionId?:""),
                "KEY_SESSION_TYPE" to sessionType,
                "KEY_SESSION_NAME" to (sessionName?:"")
            )))
        } else {
            state = TaskState.STOPPED
            listener.onStop(id, name,TaskResult(id, name, state))
        }
    }

    fun onStopped() {
        state = TaskState.STOPPED
        // Both paths into STOPPED, from onInit and from the cancel handler, store a TaskResult,
        // which is what makes the !! hold.
        listener.onStop(id, name, curTaskState.taskResult!!)
    }
}
