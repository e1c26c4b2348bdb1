/*
 * Status codes with messages: SUCCESS is 0 and each failure is negative.
 */
package ai.obneren.live.voice.core

enum class VoiceRoomError(val code: Int, val msg: String) {
    SUCCESS(0, ""),
    INTERNAL_ERROR(-1, ""),
    ALREADY_IN_ROOM(-2, "已经在房间中，请先退出"),
    MEDIA_PLAY_LOAD_FAIL(-3, "文件加载错误");
}
