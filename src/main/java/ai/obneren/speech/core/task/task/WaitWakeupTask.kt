/*
 * Waits for a wake-up through MicExecutor.startWakeup and presents it as an AbstractTask. runStart
 * sets the status to 1, stores the caller's listener and registers a relay listener that reports
 * each event under this task's id and name. The inner id returned by MicExecutor drives the stop,
 * pause, resume and cancel hooks. A click of the main button received through handleDeviceMessage
 * cancels this task with a recognize cancel parameter.
 */
package ai.obneren.speech.core.task.task

import ai.obneren.speech.core.task.executor.MicExecutor
import android.content.Context
import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import device.gesture.KeyGestureBinding
import device.gesture.PressGesture
import device.keys.ButtonKey

class WaitWakeupTask : AbstractTask() {

    private lateinit var taskListener: TaskListener
    private var innerTaskId: String? = null  // 内部任务id

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {

        SYSTEM_VOICE_STATUS = 1
        // Stored before startWakeup so that events relayed from MicExecutor reach the caller's
        // listener.
        this.taskListener = listener

        MicExecutor.startWakeup(object : TaskListener {
            override fun onStart(id: String, name: String) {
                taskListener.onStart(this@WaitWakeupTask.id, this@WaitWakeupTask.name)
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                taskListener.onStop(this@WaitWakeupTask.id, this@WaitWakeupTask.name, result)
            }

            override fun onPause(id: String, name: String) {
                taskListener.onPause(this@WaitWakeupTask.id, this@WaitWakeupTask.name)
            }

            override fun onResume(id: String, name: String) {
                taskListener.onResume(this@WaitWakeupTask.id, this@WaitWakeupTask.name)
            }

            override fun onCancel(id: String, name: String, params: TaskParams?) {
                taskListener.onCancel(this@WaitWakeupTask.id, this@WaitWakeupTask.name, params)
            }
        }) {
            // Until this callback runs, stop, pause, resume and cancel find no inner id and do
            // nothing.
            innerTaskId = it
        }
    }

    override fun runStop() {
        innerTaskId?.let {
            MicExecutor.stopTask(it)
        }
    }

    override fun runPause(tips: ((String, String) -> Unit)?) {
        innerTaskId?.let {
            MicExecutor.pauseTask(it, tips)
        }
    }

    override fun runResume(tips: ((String, String) -> Unit)?) {
        innerTaskId?.let {
            MicExecutor.resumeTask(it, tips)
        }
    }

    override fun runCancel(params: TaskParams?) {
        innerTaskId?.let {
            MicExecutor.cancelTask(it, params)
        }
    }

    /**
     * Returns true only for a single click of ButtonKey.MAIN; any other key or gesture returns
     * false.
     */
    override fun handleDeviceMessage(deviceMessage: KeyGestureBinding): Boolean {
        var handle = false

        if (deviceMessage.matches(ButtonKey.MAIN, PressGesture.CLICK)) {
            //向识别模块发送取消指令
            val apRmux = TaskParams()
            // Tags the cancel with KEY_CANCEL_PARAM set to RECOGNIZE in a fresh TaskParams, which
            // is then passed to cancel.
            apRmux.put("KEY_CANCEL_PARAM", "RECOGNIZE")
            cancel(apRmux)

            handle = true
        }

        return handle
    }
}
