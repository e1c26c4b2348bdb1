/*
 * Receives batches of per-user voice volumes and notices when an anchor enters or leaves.
 */
package ai.obneren.live.voice.core

interface VoiceRoomListener {
    fun onUserVoiceVolume(volumes: MutableList<UserVolume>, total: Int)

    fun onAnchorEnter(userId: String)

    fun onAnchorLeave(userId: String)
}
