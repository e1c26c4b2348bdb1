/*
 * Takes a user off a live room's mic. onInit switches the live service to audience mode and then
 * calls the down-microphone API on an IO thread. On success it either speaks a hint or goes
 * straight to STOPPED; on failure it goes to STOPPED carrying an error. onStopped marks the task
 * stopped and reports the STOPPED state's data and error to the listener. Device messages are
 * accepted and ignored.
 */
package ai.obneren.speech.task

import android.content.Context
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskExecutor
import app.command.state.StateTaskState
import app.command.state.TaskException
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.client.main.data.remote.ChatRoomRepository
import device.gesture.KeyGestureBinding
import app.voice.service.LiveServiceDelegate
import io.reactivex.schedulers.Schedulers

class MicDownTask(
        context: Context,
        val liveRoomId: String,
        val userId: String,
        val hint: String = "你已下麦"
) : StateTaskExecutor(context) {

    /**
     * The switch to audience happens before the request, so it takes effect even when the API call
     * fails.
     */
    fun onInit() {
        LiveServiceDelegate.switchToAudience()
        // The success callback ignores the response. An error goes to the second lambda, which
        // enters STOPPED with a TaskException of code -1 wrapping the throwable.
        ChatRoomRepository.getInstance().downMicrophone(liveRoomId, userId)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe({// 下麦接口调用成功
                    // A blank hint, such as an empty string or spaces, skips speech and stops at
                    // once.
                    if (hint.isNotBlank()) {
                        schedule(
                                SystemSayTask(hint),
                                TaskParams(), object : NoOpTaskListener() {
                            override fun onStop(id: String, name: String, result: TaskResult) {
                                // STOPPED is set here only once the hint finishes; this listener
                                // overrides no cancel handling.
                                curTaskState = StateTaskState(STOPPED, null)
                            }
                        })
                    } else {
                        gotoState(STOPPED)
                    }
                }, { th ->
                    gotoState(StateTaskState(STOPPED, TaskResult(
                            error = TaskException(-1, "内部错误", th)
                    )))
                })
    }

    fun onStopped() {
        // The task state is set before the listener is called, so the state is already STOPPED
        // when onStop runs.
        state = TaskState.STOPPED
        // Passes on whatever data and error the STOPPED state carries, which may be null.
        listener.onStop(id, name, TaskResult(
                id = id,
                state = state,
                name = name,
                data = curTaskState.taskResult?.data,
                error = curTaskState.taskResult?.error
        ))
    }

    override fun handleDeviceMessage(deviceMessage: KeyGestureBinding): Boolean {
        // Returns true for every gesture without acting on it.
        return true
    }

    companion object {

        /**
         * The only named state here besides the INIT handled by onInit's binding.
         */
        const val STOPPED = "STOPPED"
    }

}
