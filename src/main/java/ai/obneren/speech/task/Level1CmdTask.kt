/*
 * Routes first-level voice commands: each handler takes an Execution and returns a Boolean. Voice
 * on, voice off and exit driving go through checkNavigationMode, which in navigate mode stops the
 * task with the execution attached and returns true. The other five handlers, and those three
 * outside navigate mode, return checkRoundWhenUnknown's answer.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.session.SessionManager

import android.content.Context

import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult

/**
 * 处理一级指令
 */
class Level1CmdTask(context: Context, result: TaskResult? = null, sessionManager: SessionManager) :
    ParseCommandTask(context, result, sessionManager) {

    /**
     * 导航中，切音量大小
     *
     * 非导航，下一轮
     */
    fun navigationVoiceOn(task: Level1CmdTask, execution: Execution): Boolean {
        return checkNavigationMode(execution)
    }

    /**
     * 导航中，切音量大小
     *
     * 非导航，下一轮
     */
    fun navigationVoiceOff(task: Level1CmdTask, execution: Execution): Boolean {
        return checkNavigationMode(execution)
    }

    /**
     * 导航中，退出App
     *
     * 非导航，下一轮
     */
    fun onExitDriving(task: Level1CmdTask, execution: Execution): Boolean {
        return checkNavigationMode(execution)
    }

    /**
     * 有上一页确认框，确认五角场。没有则下一轮
     */
    fun onConfirm(task: Level1CmdTask, execution: Execution): Boolean {
        return checkRoundWhenUnknown()
    }

    /**
     * 有上一页上下页，翻页。没有则下一轮
     */
    fun onNextPage(task: Level1CmdTask, execution: Execution): Boolean {
        return checkRoundWhenUnknown()
    }

    /**
     * 有上一页上下页，翻页。没有则下一轮
     */
    fun onPreviousPage(task: Level1CmdTask, execution: Execution): Boolean {
        return checkRoundWhenUnknown()
    }

    /**
     * 有上一页多个目的地，选中某目的地。没有则下一轮
     */
    fun onSelectNumber(task: Level1CmdTask, execution: Execution): Boolean {
        return checkRoundWhenUnknown()
    }

    fun onIgnore(task: Level1CmdTask, execution: Execution): Boolean {
        return checkRoundWhenUnknown()
    }


    private fun checkNavigationMode(execution: Execution): Boolean {
        // A null sessionManager skips the navigate-mode check entirely.
        sessionManager?.let {
            val processed = if (it.isNavigateMode) {
                val params = TaskParams.of("KEY_EXECUTION" to execution)
                // Passes the execution under KEY_EXECUTION in a STOPPED state whose result carries
                // this task's id, name and current state.
                gotoState(StateTaskState("STOPPED", TaskResult(id, name, state, params, null)))
                true
            } else {
                checkRoundWhenUnknown()
            }

            return processed
        }
        // Without a session manager the command is reported as handled and the task state is left
        // unchanged.
        return true
    }

}
