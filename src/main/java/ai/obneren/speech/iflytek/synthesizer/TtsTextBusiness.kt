/*
 * Holds mutable synthesizer settings, where aue and vcn are required, speed through tte must be
 * passed even when null, and the rest default to null.
 */
package ai.obneren.speech.iflytek.synthesizer

data class TtsTextBusiness(
    var aue: String,
    var sfl: Int? = null,
    var auf: String? = null,
    var vcn: String,
    var speed: Int?,
    var volume: Int?,
    var pitch: Int?,
    var bgs: Int?,
    var tte: String?,
    var reg: String? = null,
    var rdn: String? = null
)
