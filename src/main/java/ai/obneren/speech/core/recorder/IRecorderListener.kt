/*
 * Callbacks a recorder reports: lifecycle events, text, volume changes and errors.
 */
package ai.obneren.speech.core.recorder

interface IRecorderListener {
    fun onStart()
    fun onDWA(text: String)
    fun onStop(recordResult: RecordResult)
    fun onNoSpoken(recordResult: RecordResult)
    fun onCancel()
    fun onVolumeChanged(volume: Int)
    fun onError(e: Throwable)
}
