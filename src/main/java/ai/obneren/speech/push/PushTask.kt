/*
 * Base for push tasks that show a push view while they run and turn most voice executions into a
 * cancellation. Each handler method either moves the task to CANCELLED with a reason string and
 * the execution attached, or defers to checkRoundWhenUnknown. The lifecycle hooks pair up: onInit
 * posts a displayed event and shows the view, while onStopped, onCancelled and onError post a
 * hidden event and hide the view before calling up to the parent.
 */
package ai.obneren.speech.push

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.task.ParseCommandTask
import android.content.Context
import androidx.annotation.CallSuper
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.util.runOnMainThread
import org.greenrobot.eventbus.EventBus

abstract class PushTask<ITEM, PUSH_VIEW : IPushView<ITEM>>(context: Context, val view: PUSH_VIEW? = null) : ParseCommandTask(context, null)
{
    var data: List<ITEM>? = null

    init {
        // Caps the parse rounds inherited from ParseCommandTask at two for every push task.
        maxRound = 2
    }

    /**
     * Exit and the two navigation voice toggles do not cancel and return whatever
     * checkRoundWhenUnknown decides. The task argument is unused in every handler, which all act
     * on this task, and execution is read only by the cancelling ones.
     */
    fun onExitDriving(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean
    {
        return checkRoundWhenUnknown()
    }

    fun onExecNext(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean {
        return gotoCancelled("NEXT", execution)
    }

    fun onExecPrevious(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean {
        return gotoCancelled("PREVIOUS", execution)
    }

    fun onExecExitDriving(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean {
        return gotoCancelled("EXIT_DRIVING", execution)
    }

    fun onExecVolume(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean {
        return gotoCancelled("VOLUME", execution)
    }

    fun onExecSendMsg(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean {
        return gotoCancelled("SEND_MSG", execution)
    }

    fun onExecCall(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean {
        return gotoCancelled("CALL", execution)
    }

    fun onExecUnreadMsg(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean {
        return gotoCancelled("UNREAD_MSG", execution)
    }

    fun onExecNavigation(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean {
        return gotoCancelled("NAVIGATION", execution)
    }

    fun onExecChatRoom(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean {
        return gotoCancelled("CHAT_ROOM", execution)
    }

    fun onExecLiveRoom(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean {
        return gotoCancelled("LIVE_ROOM", execution)
    }

    fun navigationVoiceOff(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean {
        return checkRoundWhenUnknown()
    }

    fun navigationVoiceOn(task: PushTask<ITEM, PUSH_VIEW>, execution: Execution): Boolean {
        return checkRoundWhenUnknown()
    }

    // Moves the task to the cancelled state, passing the reason and the execution along.
    private fun gotoCancelled(reason: String, exec: Execution): Boolean {
        // The cancel result carries two entries, KEY_CANCEL_PARAM with the reason (for example
        // "NEXT" from onExecNext) and KEY_EXECUTION with the execution, so anything reading the
        // CANCELLED result must use these exact keys.
        val params = TaskParams()
        params.put("KEY_CANCEL_PARAM", reason)
        params.put("KEY_EXECUTION", exec)
        val result = TaskResult(data = params)
        gotoState(StateTaskState("CANCELLED", result))
        // Always reports the execution as handled, whatever the state change does.
        return true
    }

    /**
     * Subclasses that override onInit must call super, or the displayed event, the showing of the
     * view and the opening hint would all be skipped.
     */
    @CallSuper
    override fun onInit() {
        // Only the event and the view change are wrapped for the main thread, while say runs on
        // the calling thread.
        runOnMainThread {
            EventBus.getDefault().post(PushViewDisplayEvent(id, name, true))
            view?.show()
        }
        say(getInitHint())
    }

    /**
     * Stopped, cancelled and error exits share the same teardown: a false display event with this
     * task's id and name, then hiding the view, before the parent's handler runs.
     */
    override fun onStopped() {
        runOnMainThread {
            EventBus.getDefault().post(PushViewDisplayEvent(id, name, false))
            // When the task was built without a view this does nothing, but the hidden event above
            // is still posted.
            view?.hide()
        }
        super.onStopped()
    }

    override fun onCancelled() {
        runOnMainThread {
            EventBus.getDefault().post(PushViewDisplayEvent(id, name, false))
            view?.hide()
        }
        super.onCancelled()
    }

    override fun onError() {
        runOnMainThread {
            EventBus.getDefault().post(PushViewDisplayEvent(id, name, false))
            view?.hide()
        }
        super.onError()
    }
}
