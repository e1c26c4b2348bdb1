/*
 * Contract for speech synthesis playback, configured by SpeakerConfig and reporting through
 * ISpeakerListener.
 */
package ai.obneren.speech.core.speaker

import android.content.Context

interface ISpeaker {
    fun start(context: Context, config: SpeakerConfig, listener: ISpeakerListener)
    fun stop()
    fun pause()   // 暂停
    fun resume()  // 恢复
}
