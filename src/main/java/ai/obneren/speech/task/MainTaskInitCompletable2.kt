package ai.obneren.speech.task

import ai.obneren.speech.core.task.executor.MicExecutor
import io.reactivex.functions.Action

/**
 * Sets the new-message, player-state and playback listeners, then registers a mic listener.
 */
class MainTaskInitCompletable2(val mainTask: MainTask) : Action {
    override fun run() {
        mainTask.sessionManager.setOnNewMessageListener(MainTaskInitCompletable21(this))
        mainTask.sessionMessagePlayer.setOnStateChangedListener(MainTaskInitCompletable22)
        // The main task itself receives playback events.
        mainTask.sessionMessagePlayer.setMessagePlayListener(mainTask)
        MicExecutor.addMicListener(MainTaskInitCompletable23(this))
    }
}
