/*
 * Exposes the current room, role and local mute state, plus a role-change listener.
 */
package ai.obneren.live.voice.core

interface IVoiceRoomState {
    val isLocalAudioMuted: Boolean
    val currentRoomId: String?
    val role: Role?

    fun setRoleChangeListener(listener: RoleChangeListener)

    fun isInRoom(): Boolean

    fun isInRoom(roomId: String): Boolean

}
