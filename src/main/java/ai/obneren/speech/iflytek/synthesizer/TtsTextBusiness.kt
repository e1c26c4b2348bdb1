package ai.obneren.speech.iflytek.synthesizer

data class TtsTextBusiness(
    var aue: String,
    var sfl: Int?,
    var auf: String?,
    var vcn: String,
    var speed: Int?,
    var volume: Int?,
    var pitch: Int?,
    var bgs: Int?,
    var tte: String?,
    var reg: String?,
    var rdn: String?
)
