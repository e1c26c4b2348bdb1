/*
 * Wraps another IVoiceRoom and forwards every call to it, while keeping its own copy of the
 * current room id, role and local mute flag so that state queries are answered without asking the
 * wrapped room. Entering and leaving a room and switching between anchor and audience all update
 * the role through setRole, which tells the registered RoleChangeListener only when the value
 * really changes. enterRoom records the room and role before the wrapped room answers, and rolls
 * both back if it reports a nonzero code.
 */
package ai.obneren.live.voice.core

import android.app.Application

import logging.core.Logger

class VoiceRoomWrapper(private val voiceRoom: IVoiceRoom) : IVoiceRoom, IVoiceRoomState {

    /**
     * Changed only through setRole, so every change reaches roleChangeListener.
     */
    private var currentRole: Role? = null
    override var currentRoomId: String? = null
        private set
    private var localAudioMuted: Boolean = false

    private var roleChangeListener: RoleChangeListener? = null

    override fun init(application: Application) {
        voiceRoom.init(application)
    }

    /**
     * Setting the same role twice, such as AUDIENCE then AUDIENCE, fires no callback. Entering as
     * ANCHOR fires (null, ANCHOR), and exiting afterwards fires (ANCHOR, null).
     */
    private fun setRole(role: Role?) {
        val oldRole = this.currentRole
        if (oldRole != role) {
            this.currentRole = role
            roleChangeListener?.onRoleChange(oldRole, role)
        }
    }

    override fun enterRoom(
        roomId: String,
        userId: String,
        userSignature: String,
        role: Role,
        extras: Map<String, Any>,
        callback: VRCallback
    ) {
        Logger.instance.debug("enterRoom: $roomId $currentRoomId")
        // A second enterRoom while a room id is held fails at once with ALREADY_IN_ROOM. The
        // current room and role stay as they are, and the wrapped room is never called.
        if (currentRoomId != null) {
            callback.onCallback(VoiceRoomError.ALREADY_IN_ROOM.code, VoiceRoomError.ALREADY_IN_ROOM.msg)
            return
        }

        synchronized(this) {
            // Room id and role are set before the wrapped room answers, so isInRoom and role
            // already report the new room while entry is pending.
            currentRoomId = roomId
            setRole(role)
            voiceRoom.enterRoom(roomId, userId, userSignature, role, extras, object : VRCallback {
                override fun onCallback(code: Int, msg: String?) {
                    // Any nonzero code counts as failure and clears the early state, while code 0
                    // keeps it. The caller's callback runs after this cleanup in both cases.
                    if (code != 0) {
                        currentRoomId = null
                        setRole(null)
                    }

                    callback.onCallback(code, msg)
                }
            })
        }
    }

    override fun exitRoom(roomId: String, callback: VRCallback) {
        Logger.instance.debug("enterRoom: $roomId $currentRoomId")
        // State is cleared before the wrapped room is asked and whatever its result, so isInRoom
        // returns false even if the exit fails. roomId is not compared with currentRoomId.
        currentRoomId = null
        setRole(null)
        voiceRoom.exitRoom(roomId, callback)
    }

    override fun isInRoom(roomId: String): Boolean {
        return roomId == currentRoomId
    }

    override fun isInRoom(): Boolean = currentRoomId != null

    override val role: Role?
        get() = currentRole

    override val isLocalAudioMuted: Boolean get() {
        return localAudioMuted
    }

    override fun setListener(listener: VoiceRoomListener?) {
        voiceRoom.setListener(listener)
    }

    override fun setRoleChangeListener(listener: RoleChangeListener) {
        roleChangeListener = listener
    }

    override fun playMusic(
        musicId: Int,
        path: String,
        publish: Boolean,
        loopCount: Int,
        startTime: Int,
        listener: MusicPlayListener
    ) {
        voiceRoom.playMusic(musicId, path, publish, loopCount, startTime, listener)
    }

    override fun pauseMusic(musicId: Int) {
        voiceRoom.pauseMusic(musicId)
    }

    override fun resumeMusic(musicId: Int) {
        voiceRoom.resumeMusic(musicId)
    }

    override fun stopMusic(musicId: Int) {
        voiceRoom.stopMusic(musicId)
    }

    override fun muteRemoteAudio(userId: String, mute: Boolean) {
        voiceRoom.muteRemoteAudio(userId, mute)
    }

    override fun muteAllRemoteAudio(mute: Boolean) {
        voiceRoom.muteAllRemoteAudio(mute)
    }

    override fun muteLocalAudio(mute: Boolean) {
        // Only this method changes the flag, so a mute applied directly on the wrapped room is not
        // reflected in isLocalAudioMuted.
        localAudioMuted = mute
        voiceRoom.muteLocalAudio(mute)
    }

    override fun switchToAudience() {
        voiceRoom.switchToAudience()
        // The role is updated as soon as the wrapped call returns, without waiting for any result.
        setRole(Role.AUDIENCE)
    }

    override fun switchToAnchor() {
        voiceRoom.switchToAnchor()
        setRole(Role.ANCHOR)
    }

    override fun startMicrophone() {
        voiceRoom.startMicrophone()
    }

    override fun stopMicrophone() {
        voiceRoom.stopMicrophone()
    }

    override fun setSpeaker(enable: Boolean) {
        voiceRoom.setSpeaker(enable)
    }
}
