/*
 * Handles batches of new messages from the session manager, but only while the main schedule holds
 * a running WaitWakeupTask. A single message from the navigator's current session that is not a
 * live room is played at once. Otherwise, if the menu executor has nothing scheduled, the waiting
 * task is cancelled with NEW_MESSAGE and the session list as params.
 */
package ai.obneren.speech.task

import ai.obneren.speech.core.task.task.WaitWakeupTask
import ai.obneren.speech.session.Session
import app.command.state.TaskParams
import app.command.state.TaskState
import io.reactivex.functions.Consumer
import timber.log.Timber

class NewMessageConsumer(private val owner: InitListenersAction) : Consumer<List<Session>> {
    override fun accept(sessionList: List<Session>?) {
        Timber.d("onNewMessage: %b %s", owner.mainTask.sessionMessagePlayer.isPlaying, sessionList)
        // A message that is already playing is never interrupted, and null or empty lists are
        // dropped.
        if (owner.mainTask.sessionMessagePlayer.isPlaying || sessionList == null || sessionList.isEmpty()) {
            return
        }
        val curScheduleTask = owner.mainTask.curSchedule?.task
        if (curScheduleTask !is WaitWakeupTask) {
            return
        }
        val curTaskState = owner.mainTask.curSchedule?.task?.state
        if (curTaskState == TaskState.RUNNING) {
            if (sessionList.size == 1) {
                val session = sessionList.first()
                val sessionNavigator = owner.mainTask.sessionManager.sessionNavigator
                // Playback uses the navigator's current session, not the incoming one; the two are
                // matched only by target id.
                if (session.sameSession(sessionNavigator.currentSession?.sessionInfo?.targetId) && sessionList.first().isNotLiveRoom()) {
                    owner.mainTask.sessionMessagePlayer.session = owner.mainTask.sessionManager.sessionNavigator.currentSession
                    owner.mainTask.sessionMessagePlayer.start()
                    return
                }
            }
            // If the menu executor holds a task, the batch is ignored entirely.
            if (owner.mainTask.menuExecutor.curSchedule?.task == null) {
                val task = owner.mainTask.curSchedule?.task
                if (task != null) {
                    val cancelParams = TaskParams()
                    cancelParams.put("KEY_CANCEL_PARAM", "NEW_MESSAGE")
                    cancelParams.put("KEY_SESSION_LIST", sessionList)
                    task.cancel(cancelParams)
                }
            }
        }
    }
}
