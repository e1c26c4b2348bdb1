/*
 * Immutable outcome of a recording, passed to the onStop and onNoSpoken callbacks.
 */
package ai.obneren.speech.core.recorder

class RecordResult(
    val path: String,   // 录音路径
    val seconds: Long,  // 录音时长(秒)
    val dwa: String     // 语音转录文本
) {
    override fun toString(): String {
        return "{path:${path},seconds:${seconds},dwa:${dwa}}"
    }
}
