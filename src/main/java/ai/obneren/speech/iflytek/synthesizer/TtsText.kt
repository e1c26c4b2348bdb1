/*
 * Groups a request's common, business and data sections into one object.
 */
package ai.obneren.speech.iflytek.synthesizer

data class TtsText(
    var common: TtsTextCommon,
    var business: TtsTextBusiness,
    var data: TtsTextData
)
