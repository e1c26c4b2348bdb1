package ai.obneren.live.voice.core

object MusicType {
    const val BGM = 1 // 背景音乐
    const val SOUND_EFFECT = 2 // 音效
    const val VOICE_MESSAGE = 3 // 语音消息
}
