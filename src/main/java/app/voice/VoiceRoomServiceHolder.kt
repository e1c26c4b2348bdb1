package app.voice

import ai.obneren.live.voice.core.Role
import ai.obneren.live.voice.core.VoiceRoomListener
import ai.obneren.live.voice.core.VoiceRoomService
import android.content.Context
import app.voice.service.LiveServiceDelegate
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The audience side's access to the bound voice room service; all calls go through
 * LiveServiceDelegate, which binds the service once.
 */
object VoiceRoomServiceHolder {

    fun get(): Single<VoiceRoomService> = LiveServiceDelegate.getVoiceRoomService()

    fun setVoiceRoomListener(listener: VoiceRoomListener?): Completable =
        LiveServiceDelegate.setVoiceRoomListener(listener)

    /**
     * Enters the voice room of a live record with the given role; completes once the room is
     * entered.
     */
    fun joinRoom(context: Context, roomId: String, userId: String, role: Role): Completable =
        LiveServiceDelegate.enterRoom(context, roomId, userId, role)
}
