package ai.obneren.speech.baidu

/**
 * An error reported by a Baidu engine, keeping the engine's code beside its message.
 */
class BaiduSpeechError(val errorCode: Int, val errorDesc: String) : Exception("$errorCode: $errorDesc")
