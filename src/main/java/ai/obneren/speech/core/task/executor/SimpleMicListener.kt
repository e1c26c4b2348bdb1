/*
 * Implements every MicListener event with an empty body, so a subclass overrides only the events
 * it needs. Because the class is open and not abstract, it can also be registered as it is, and
 * then it ignores every event.
 */
package ai.obneren.speech.core.task.executor

import ai.obneren.speech.core.recorder.RecordResult

open class SimpleMicListener : MicListener {
    override fun onRecognized(text: String) {}

    override fun onRecognizeDWA(text: String) {}

    override fun onRecognizeStart() {}

    override fun onRecognizeCancel() {}

    override fun onRecognizeError(e: Throwable) {}

    override fun onWakeupStart() {}

    override fun onWakeupCancel() {}

    override fun onVolumeChanged(volume: Int) {}

    override fun onWakedUp(command: String) {}
    override fun onRecordStart() {}

    override fun onRecordStop(result: RecordResult) {}

    override fun onRecordCancel() {}

    override fun onRecordError(e: Throwable) {}

    override fun onRecordDWA(text: String) {}

}
