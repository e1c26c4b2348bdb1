/*
 * An audio source with SynthesizeResult results; setConfig gives it the text and voice settings.
 */
package ai.obneren.speech.core.synthesizer

import app.audio.player.AudioSource

/**
 * 语音合成器：按配置合成，合成出的音频帧交给监听
 */
interface ISynthesizer : AudioSource<SynthesizeResult?, ISynthesizerListener> {
    fun setConfig(config: SynthesizeConfig)
}
