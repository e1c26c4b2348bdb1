/*
 * Runs a voice-command dialog as a state machine. States such as SYS_SAY, SYS_SAY_COMPLETE and
 * RECOGNIZED lead from a spoken prompt to a recognition to parsing. Each step schedules a child
 * task on this executor and turns its outcome into the next state. Recognized text is parsed into
 * an Execution and offered to a handler binder bound to this task. When the binder reports the
 * command unhandled, the task ends as STOPPED with the execution in the result. Stop, cancel and
 * error each quit the worker thread and then report to the listener.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.CommandParser
import ai.obneren.speech.command.converter.DefaultExecConverter
import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.core.task.task.RecognizeTask
import ai.obneren.speech.execution.handler.ExecHandlerBinder
import ai.obneren.speech.session.SessionManager
import android.content.Context
import app.command.ExecContext
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskExecutor
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.voice.VoiceCommand
import timber.log.Timber

/**
 * 语音指令轮次：播报提示 -> 识别 -> 解析 -> 交给本任务或上层处理。
 * 未识别或没说话时按轮次重问，超过 maxRound 后取消。
 * 本任务处理不了的指令以 STOPPED 结束，结果里 KEY_EXECUTION 带着该指令；结束时退出自己的工作线程。
 */
open class ParseCommandTask(
    context: Context,
    val result: TaskResult? = null,
    open val sessionManager: SessionManager? = null
) : StateTaskExecutor(context), ExecContext {

    // 最多识别轮数
    var maxRound = 2

    // 当前识别轮数
    var curRound = 0

    /**
     * The binder is bound at construction so it can dispatch executions to this task's handlers.
     */
    private val execHandlerBinder = ExecHandlerBinder().apply {
        bind(this@ParseCommandTask)
    }

    /**
     * A null or empty hint skips the opening prompt and goes straight to recognition.
     */
    open fun getInitHint(): String? = null

    open fun getFirstUnknownHint(): String = "我没听清，请再说一遍"

    open fun getSecondUnknownHint(): String = "我没听懂，已取消"

    open fun getFirstEmptyHint(): String = "你还在吗？请再说一遍"

    open fun getSecondEmptyHint(): String = "没有听到你说话，已取消"

    /**
     * 播报后继续识别
     */
    fun say(text: String?) {
        // A null text becomes an empty string, so the SYS_SAY step still runs.
        gotoState(StateTaskState("SYS_SAY", TaskResult(data = TaskParams.of("KEY_SYSTEM_SAY" to (text ?: "")))))
    }

    /**
     * 唤醒时已说出指令（不只是唤醒词）则直接解析；否则有开场提示先播报，没有就直接识别
     */
    open fun onInit() {
        val text = result?.data?.get<String>("KEY_RECOGNIZE_TEXT")
        // Text that parses to UNKNOWN falls through to the prompt. Text that parses to a command
        // counts as the first round.
        if (!text.isNullOrEmpty() && CommandParser().parse(text).id != VoiceCommand.UNKNOWN) {
            curRound++
            gotoState(StateTaskState("RECOGNIZED", result))
        } else {
            val hint = getInitHint()
            if (hint.isNullOrEmpty()) {
                gotoState(StateTaskState("SYS_SAY_COMPLETE", null))
            } else {
                say(hint)
            }
        }
    }

    open fun onSysSay() {
        val text = curTaskState.taskResult?.data?.get<String>("KEY_SYSTEM_SAY") ?: ""
        schedule(SystemSayTask(text), TaskParams(), object : NoOpTaskListener() {
            override fun onCancel(id: String, name: String, params: TaskParams?) {
                // A cancelled prompt cancels the whole task and passes on the child's cancel
                // params.
                curTaskState = StateTaskState("CANCELLED", TaskResult(data = params))
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                curTaskState = StateTaskState("SYS_SAY_COMPLETE", null)
            }
        })
    }

    /**
     * 播报完成，开始一轮识别
     */
    open fun onSysSayComplete() {
        // The round is raised before recognition starts, so checkRound sees the number of the
        // round that just ended.
        curRound++
        schedule(RecognizeTask(), TaskParams(), object : NoOpTaskListener() {
            override fun onCancel(id: String, name: String, params: TaskParams?) {
                curTaskState = StateTaskState("CANCELLED", TaskResult(data = params))
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                // 识别出错（如没有说话）按空指令处理
                curTaskState = if (result.state == TaskState.STOPPED) {
                    StateTaskState("RECOGNIZED", result)
                } else {
                    // The original error is kept on the rewritten result, while the state is
                    // forced to STOPPED with empty text.
                    StateTaskState("RECOGNIZED", TaskResult(id, name, TaskState.STOPPED,
                        TaskParams.of("KEY_RECOGNIZE_TEXT" to ""), result.error))
                }
            }
        })
    }

    /**
     * 解析识别文字并分发；本任务不处理的指令交给上层
     */
    open fun onRecognized() {
        // A missing key is parsed as an empty string.
        val text = curTaskState.taskResult?.data?.get<String>("KEY_RECOGNIZE_TEXT") ?: ""
        val execution = DefaultExecConverter().convert(CommandParser().parse(text))
        Timber.d("onRecognized: $text -> $execution")
        if (!execHandlerBinder.handleExecution(this, execution)) {
            finishWithExecution(execution)
        }
    }

    open fun onStopped() {
        // quitSafely lets messages already due on the worker thread run before it stops. The
        // current state's result data becomes the stop data.
        handlerThread.quitSafely()
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state, curTaskState.taskResult?.data, null))
    }

    open fun onCancelled() {
        handlerThread.quitSafely()
        state = TaskState.CANCELLED
        listener.onCancel(id, name, curTaskState.taskResult?.data)
    }

    /**
     * Pausing needs no work, because resume starts a fresh recognition round, and that round also
     * counts toward maxRound.
     */
    open fun onPaused() {
    }

    /**
     * 恢复后重新识别
     */
    open fun onResumed() {
        gotoState(StateTaskState("SYS_SAY_COMPLETE", null))
    }

    open fun onError() {
        handlerThread.quitSafely()
        state = TaskState.ERROR
        // Unlike stop, error also passes on the error carried by the current state's result.
        listener.onStop(id, name, TaskResult(id, name, state, curTaskState.taskResult?.data, curTaskState.taskResult?.error))
    }

    /**
     * 未识别：还有轮次则提示后重问，否则提示后取消
     */
    fun checkRoundWhenUnknown(): Boolean {
        return checkRound(getFirstUnknownHint(), getSecondUnknownHint())
    }

    /**
     * 没说话：还有轮次则提示后重问，否则提示后取消
     */
    fun checkRoundWhenEmpty(): Boolean {
        return checkRound(getFirstEmptyHint(), getSecondEmptyHint())
    }

    private fun checkRound(retryHint: String, lastHint: String): Boolean {
        // Worked example with maxRound 2: round 1 fails, and since 1 < 2 the retry hint plays and
        // recognition runs as round 2. If that fails too, 2 is not below 2, so the last hint plays
        // and the task cancels with ROUND_OUT.
        if (curRound < maxRound) {
            say(retryHint)
        } else {
            schedule(SystemSayTask(lastHint), TaskParams(), object : NoOpTaskListener() {
                override fun onCancel(id: String, name: String, params: TaskParams?) {
                    curTaskState = StateTaskState("CANCELLED", TaskResult(data = params))
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    // Only the last hint finishing matters, not its result. The task cancels with
                    // reason ROUND_OUT.
                    curTaskState = StateTaskState("CANCELLED", TaskResult(data = TaskParams.of("KEY_CANCEL_PARAM" to "ROUND_OUT")))
                }
            })
        }
        // This is always true, because both branches handle the command themselves.
        return true
    }

    /**
     * 以 STOPPED 结束，把指令交给上层
     */
    fun finishWithExecution(execution: Execution): Boolean {
        // The STOPPED state's params carry the execution, which onStopped passes up as the stop
        // data.
        gotoState(StateTaskState("STOPPED", TaskResult(id, name, state, TaskParams.of("KEY_EXECUTION" to execution), null)))
        return true
    }

    fun onExecUnknown(task: ParseCommandTask, execution: Execution): Boolean = checkRoundWhenUnknown()

    fun onExecEmpty(task: ParseCommandTask, execution: Execution): Boolean = checkRoundWhenEmpty()

    /**
     * 取消：以 CANCELLED 结束
     */
    fun onExecCancel(task: ParseCommandTask, execution: Execution): Boolean {
        // Cancel carries both the CANCEL reason and the execution to the listener.
        gotoState(StateTaskState("CANCELLED", TaskResult(data = TaskParams.of("KEY_CANCEL_PARAM" to "CANCEL", "KEY_EXECUTION" to execution))))
        return true
    }

    /**
     * Reply and the room, seat and gift commands are not handled here and are passed up unchanged.
     */
    fun onExecReply(task: ParseCommandTask, execution: Execution): Boolean = finishWithExecution(execution)

    fun onExecExitChatRoom(task: ParseCommandTask, execution: Execution): Boolean = finishWithExecution(execution)

    fun onExecExitLiveRoom(task: ParseCommandTask, execution: Execution): Boolean = finishWithExecution(execution)

    fun onExecTakeSeat(task: ParseCommandTask, execution: Execution): Boolean = finishWithExecution(execution)

    fun onExecSendGift(task: ParseCommandTask, execution: Execution): Boolean = finishWithExecution(execution)
}
