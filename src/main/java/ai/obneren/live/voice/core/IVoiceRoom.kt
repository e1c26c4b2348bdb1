/*
 * Declares what a voice room backend must provide: setup with the Application, entering and
 * leaving a room with the result sent to a VRCallback, microphone and role switching, muting of
 * local and remote audio, speaker routing, and music playback keyed by an integer id whose events
 * go to a MusicPlayListener.
 */
package ai.obneren.live.voice.core

import android.app.Application

interface IVoiceRoom {
    fun init(application: Application)

    // 操作
    fun enterRoom(
        roomId: String,
        userId: String,
        userSignature: String,
        role: Role,
        extras: Map<String, Any>,
        callback: VRCallback
    )

    fun exitRoom(roomId: String, callback: VRCallback)

    // 推流
    fun startMicrophone()

    fun stopMicrophone()

    fun switchToAnchor()

    fun switchToAudience()

    // 拉流
    fun muteLocalAudio(mute: Boolean)

    fun setSpeaker(speaker: Boolean)

    fun muteRemoteAudio(userId: String, mute: Boolean)

    fun muteAllRemoteAudio(mute: Boolean)

    // 音效和歌曲
    fun playMusic(
        id: Int,
        path: String,
        loop: Boolean,
        startTime: Int,
        volume: Int,
        listener: MusicPlayListener
    )

    fun stopMusic(id: Int)

    fun resumeMusic(id: Int)

    fun pauseMusic(id: Int)

    // 回调, 以及初始化设置
    fun setListener(listener: VoiceRoomListener?)
}
