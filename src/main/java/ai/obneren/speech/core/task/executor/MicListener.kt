/*
 * Declares the events that a wakeup, recognition or recording session reports; MicExecutor
 * implements it to fan events out, and it also calls these methods on every registered listener.
 */
package ai.obneren.speech.core.task.executor

import ai.obneren.speech.core.recorder.RecordResult

interface MicListener {
    fun onRecognized(text: String)
    fun onRecognizeDWA(text: String)
    fun onVolumeChanged(volume: Int)
    fun onWakedUp(command: String)

    fun onRecognizeStart()
    fun onRecognizeCancel()
    fun onRecognizeError(e: Throwable)

    fun onWakeupStart()
    fun onWakeupCancel()

    fun onRecordStart()
    fun onRecordStop(result: RecordResult)
    fun onRecordCancel()
    fun onRecordError(e: Throwable)
    fun onRecordDWA(text: String)
}
