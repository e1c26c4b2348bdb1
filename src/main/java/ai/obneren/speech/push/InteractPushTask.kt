/*
 * Base task that ties a push view's visibility to the task lifecycle and turns certain parsed
 * commands into cancellation. onInit shows the view, and onError, onCancelled and onStopped hide
 * it, each through runOnMainThread and each a no-op when view is null. The onExec handlers move
 * the task to the CANCELLED state with the matching ExecutionType name and the execution attached.
 * The voice-navigation and exit-driving handlers defer to checkRoundWhenUnknown instead.
 */
package ai.obneren.speech.push

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.execution.ExecutionType
import ai.obneren.speech.task.ParseCommandTask
import android.content.Context
import androidx.annotation.CallSuper
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.util.runOnMainThread

abstract class InteractPushTask<ITEM, PUSH_VIEW : IPushView<ITEM>>(context: Context, val view: PUSH_VIEW? = null) : ParseCommandTask(context, null) {
    var data: List<ITEM>? = null

    init {
        // Runs before any subclass init block, so a subclass can still override it there.
        maxRound = 2
    }

    /**
     * Stores the cancel reason under KEY_CANCEL_PARAM and the triggering execution under
     * KEY_EXECUTION; onExecCall, for example, stores the string "CALL". Always returns true, so
     * every onExec handler returns true.
     */
    private fun gotoCancelled(cancelParam: String, execution: Execution): Boolean {
        gotoState(StateTaskState("CANCELLED", TaskResult(data = TaskParams().apply {
            put("KEY_CANCEL_PARAM", cancelParam)
            put("KEY_EXECUTION", execution)
        })))
        return true
    }

    /**
     * Voice on/off and onExitDriving do not cancel; they return whatever checkRoundWhenUnknown
     * decides.
     */
    fun navigationVoiceOn(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = checkRoundWhenUnknown()

    fun navigationVoiceOff(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = checkRoundWhenUnknown()

    fun onExecVolume(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = gotoCancelled(ExecutionType.VOLUME.name, execution)

    fun onExecCall(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = gotoCancelled(ExecutionType.CALL.name, execution)

    fun onExecNavigation(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = gotoCancelled(ExecutionType.NAVIGATION.name, execution)

    fun onExitDriving(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = checkRoundWhenUnknown()

    fun onExecExitDriving(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = gotoCancelled(ExecutionType.EXIT_DRIVING.name, execution)

    fun onExecUnreadMsg(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = gotoCancelled(ExecutionType.UNREAD_MSG.name, execution)

    fun onExecSendMsg(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = gotoCancelled(ExecutionType.SEND_MSG.name, execution)

    fun onExecLiveRoom(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = gotoCancelled(ExecutionType.LIVE_ROOM.name, execution)

    fun onExecChatRoom(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = gotoCancelled(ExecutionType.CHAT_ROOM.name, execution)

    fun onExecPrevious(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = gotoCancelled(ExecutionType.PREVIOUS.name, execution)

    fun onExecNext(task: InteractPushTask<ITEM, PUSH_VIEW>, execution: Execution) = gotoCancelled(ExecutionType.NEXT.name, execution)

    override fun onError() {
        // In all three of these callbacks, hiding is handed to runOnMainThread and the super call
        // follows it.
        runOnMainThread { view?.hide() }
        super.onError()
    }

    override fun onCancelled() {
        runOnMainThread { view?.hide() }
        super.onCancelled()
    }

    override fun onStopped() {
        runOnMainThread { view?.hide() }
        super.onStopped()
    }

    /**
     * Subclasses that override onInit must call super, or the view is never shown.
     */
    @CallSuper
    override fun onInit() {
        runOnMainThread { view?.show() }
    }
}
