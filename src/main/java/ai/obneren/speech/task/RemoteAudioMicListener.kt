/*
 * Mic listener that keeps remote live audio muted from wakeup through recording and recognition
 * and unmutes it when a new wakeup wait starts; a wakeup or a cancelled wakeup also stops message
 * playback.
 */
package ai.obneren.speech.task

import ai.obneren.speech.core.task.executor.SimpleMicListener
import app.voice.service.LiveServiceDelegate

class RemoteAudioMicListener(private val owner: InitListenersAction) : SimpleMicListener() {

    override fun onWakedUp(command: String) {
        owner.mainTask.sessionMessagePlayer.stop()
        LiveServiceDelegate.muteAllRemoteAudio(true)
    }

    override fun onWakeupStart() {
        LiveServiceDelegate.muteAllRemoteAudio(false)
    }

    override fun onWakeupCancel() {
        owner.mainTask.sessionMessagePlayer.stop()
    }

    override fun onRecordStart() {
        LiveServiceDelegate.muteAllRemoteAudio(true)
    }

    override fun onRecognizeStart() {
        LiveServiceDelegate.muteAllRemoteAudio(true)
    }
}
