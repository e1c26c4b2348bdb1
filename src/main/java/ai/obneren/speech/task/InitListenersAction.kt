/*
 * Rx Action that registers the main task's listeners on the session manager, the message player
 * and MicExecutor, for new messages, playback state and mic events.
 */
package ai.obneren.speech.task

import ai.obneren.speech.core.task.executor.MicExecutor
import io.reactivex.functions.Action

class InitListenersAction(val mainTask: MainTask) : Action {
    override fun run() {
        mainTask.sessionManager.setOnNewMessageListener(NewMessageConsumer(this))
        mainTask.sessionMessagePlayer.setOnStateChangedListener(PlayerStateChangeLogger)
        mainTask.sessionMessagePlayer.setMessagePlayListener(mainTask)
        MicExecutor.addMicListener(RemoteAudioMicListener(this))
    }
}
