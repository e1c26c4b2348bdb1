/*
 * Contract for a voice wake-up engine started with a listener.
 */
package ai.obneren.speech.core.wakeuper

import android.content.Context

interface IVoiceWakeuper {
  fun start(context: Context, listener: IVoiceWakeuperListener)
  fun stop()
}
