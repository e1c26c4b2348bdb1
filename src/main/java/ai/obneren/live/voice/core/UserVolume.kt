/*
 * One user's volume in one room, sent in batches through VoiceRoomListener.onUserVoiceVolume.
 */
package ai.obneren.live.voice.core

data class UserVolume(val roomId: String, val userId: String, val volume: Int)
