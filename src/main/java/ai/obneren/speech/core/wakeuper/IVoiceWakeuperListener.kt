/*
 * Callbacks a voice wake-up engine reports its lifecycle and results through.
 */
package ai.obneren.speech.core.wakeuper

interface IVoiceWakeuperListener {
  fun onStart()
  fun onVolumeChanged(volume: Int)
  fun onResult(command: String)
  fun onError(e: Throwable)
  fun onCancel()
}
