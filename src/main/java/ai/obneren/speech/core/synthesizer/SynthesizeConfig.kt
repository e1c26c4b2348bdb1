/*
 * Holds the text and voice settings for one synthesis. The secondary constructor copies all seven
 * SpeakerConfig fields one to one, and every field stays mutable afterwards.
 */
package ai.obneren.speech.core.synthesizer

import ai.obneren.speech.core.speaker.SpeakerConfig

/**
 * 合成配置，取自播报配置
 */
data class SynthesizeConfig(
    var text: String,                // 待合成文本
    var vcn: String,                 // 发音人
    var speed: Int,                  // 合成语速
    var volume: Int,                 // 合成音量
    var pitch: Int,                  // 合成音调
    var bgs: Int,                    // 合成音频的背景音
    var tte: String                  // text文本格式
) {
    constructor(config: SpeakerConfig) : this(config.text, config.vcn, config.speed, config.volume, config.pitch, config.bgs, config.tte)
}
