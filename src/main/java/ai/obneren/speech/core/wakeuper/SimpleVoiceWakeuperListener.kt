/*
 * Implements every listener callback as a no-op, so subclasses override only the events they need.
 */
package ai.obneren.speech.core.wakeuper

open class SimpleVoiceWakeuperListener: IVoiceWakeuperListener {
  override fun onStart() {
  }

  override fun onVolumeChanged(volume: Int) {
  }

  override fun onResult(command: String) {
  }

  override fun onError(e: Throwable) {
  }

  override fun onCancel() {
  }
}
