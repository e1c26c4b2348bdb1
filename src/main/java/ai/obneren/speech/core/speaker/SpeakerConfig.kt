/*
 * Mutable synthesis settings for a speaker.
 */
package ai.obneren.speech.core.speaker

data class SpeakerConfig(
    var text: String,                // 待合成文本
    var vcn: String,                 // 发音人
    var speed: Int = 50,                // 合成语速
    var volume: Int = 50,               // 合成音量
    var pitch: Int = 50,                // 合成音调
    var bgs: Int = 0,                // 合成音频的背景音
    var tte: String = "UTF8"            // text文本格式
) {
    constructor(text: String) : this(text, "xiaoyan")

    /**
     * Passes bgs 50, not the primary default 0; calls giving only text, or text and vcn, pick
     * these constructors, so they get bgs 50.
     */
    constructor(text: String, vcn: String) : this(text, vcn, 50, 50, 50, 50, "UTF8")

    override fun toString(): String {
        return "{text:${text},vcn:${vcn},speed:${speed},volume:${volume},pitch:${pitch},bgs:${bgs},tte:${tte}}"
    }
}
