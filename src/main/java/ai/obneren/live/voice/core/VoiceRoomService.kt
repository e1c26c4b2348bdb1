/*
 * Bound Android service in front of the backend held by VoiceRoomCore. Its IVoiceRoom and
 * IVoiceRoomState members forward to VoiceRoomCore.voiceRoom, and clients reach the instance
 * through the Binder returned by onBind. VoiceRoomService.init must store the factory class name
 * before the service is created, because onCreate hands it to VoiceRoomCore.init. Around the room
 * lifecycle it adds foreground handling and an RxJava form of exitRoom.
 */
package ai.obneren.live.voice.core

import android.app.Application
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder

import io.reactivex.Completable

import timber.log.Timber

class VoiceRoomService : Service(), IVoiceRoom, IVoiceRoomState {

    /**
     * One binder per service instance, returned to every client that binds.
     */
    private val binder: Binder = Binder()

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Completes on code 0 and fails with IllegalStateException on any other code; nothing runs
     * until subscription, and each subscription calls exitRoom again.
     */
    fun rxExitRoom(roomId: String): Completable {
        return Completable.create {
            exitRoom(roomId, object : VRCallback {
                override fun onCallback(code: Int, msg: String?) {
                    Timber.d("exit room: %d %s", code, msg)
                    if (code == 0) {
                        it.onComplete()
                    } else {
                        it.onError(IllegalStateException())
                    }
                }
            })
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Reads the companion's lateinit factoryFullName, which throws
        // UninitializedPropertyAccessException if init was never called; a name that loads no
        // factory makes VoiceRoomCore.init throw IllegalStateException.
        VoiceRoomCore.init(applicationContext, factoryFullName)

    }

    /**
     * The backend's own init runs only when a client calls this; onCreate only loads the factory.
     */
    override fun init(application: Application) {
        VoiceRoomCore.voiceRoom.init(application)
    }

    inner class Binder : android.os.Binder() {
        fun getService(): VoiceRoomService {
            return this@VoiceRoomService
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
        VoiceRoomCore.voiceRoom.enterRoom(
            roomId,
            userId,
            userSignature,
            role,
            extras,
            object : VRCallback {
                override fun onCallback(code: Int, msg: String?) {
                    callback.onCallback(code, msg)
                }

            })
    }

    /**
     * Goes to the foreground with the given notification before joining, so the notification stays
     * up even if joining fails; in this class only exitRoom leaves the foreground.
     */
    fun enterRoom(
        roomId: String,
        userId: String,
        userSignature: String,
        role: Role,
        extras: Map<String, Any>,
        notification: Notification,
        callback: VRCallback
    ) {
        Timber.d("notification: $notification")
        startForeground(NOTIFICATION_ID, notification)
        enterRoom(roomId, userId, userSignature, role, extras, object : VRCallback {
            override fun onCallback(code: Int, msg: String?) {
                callback.onCallback(code, msg)
            }
        })
    }

    /**
     * Stops the tracks played under the ids MusicType.VOICE_MESSAGE and MusicType.SOUND_EFFECT
     * before leaving; the MusicType.BGM id is not stopped here.
     */
    override fun exitRoom(roomId: String, callback: VRCallback) {
        VoiceRoomCore.voiceRoom.stopMusic(MusicType.VOICE_MESSAGE)
        VoiceRoomCore.voiceRoom.stopMusic(MusicType.SOUND_EFFECT)
        VoiceRoomCore.voiceRoom.exitRoom(roomId, object : VRCallback {
            override fun onCallback(code: Int, msg: String?) {
                // Leaves the foreground and removes its notification whatever code the backend
                // reports, then informs the caller.
                stopForeground(true)
                callback.onCallback(code, msg)
            }
        })
    }

    override fun startMicrophone() {
        VoiceRoomCore.voiceRoom.startMicrophone()
    }

    override fun stopMicrophone() {
        VoiceRoomCore.voiceRoom.stopMicrophone()
    }

    override fun switchToAnchor() {
        VoiceRoomCore.voiceRoom.switchToAnchor()
    }

    override fun switchToAudience() {
        VoiceRoomCore.voiceRoom.switchToAudience()
    }

    override fun muteLocalAudio(mute: Boolean) {
        VoiceRoomCore.voiceRoom.muteLocalAudio(mute)
    }

    override fun muteRemoteAudio(userId: String, mute: Boolean) {
        VoiceRoomCore.voiceRoom.muteRemoteAudio(userId, mute)
    }

    override fun muteAllRemoteAudio(mute: Boolean) {
        VoiceRoomCore.voiceRoom.muteAllRemoteAudio(mute)
    }

    override fun setSpeaker(speaker: Boolean) {
        VoiceRoomCore.voiceRoom.setSpeaker(speaker)
    }

    override fun playMusic(
        id: Int,
        path: String,
        loop: Boolean,
        startTime: Int,
        volume: Int,
        listener: MusicPlayListener
    ) {
        VoiceRoomCore.voiceRoom.playMusic(id, path, loop, startTime, volume, listener)
    }

    override fun stopMusic(id: Int) {
        VoiceRoomCore.voiceRoom.stopMusic(id)
    }

    override fun resumeMusic(id: Int) {
        VoiceRoomCore.voiceRoom.resumeMusic(id)
    }

    override fun pauseMusic(id: Int) {
        VoiceRoomCore.voiceRoom.pauseMusic(id)
    }

    override fun setListener(listener: VoiceRoomListener?) {
        VoiceRoomCore.voiceRoom.setListener(listener)
    }

    /**
     * State queries read the wrapper on each call; the service keeps no copy.
     */
    override fun isInRoom(): Boolean {
        return VoiceRoomCore.voiceRoom.isInRoom()
    }

    override fun isInRoom(roomId: String): Boolean {
        return VoiceRoomCore.voiceRoom.isInRoom(roomId)
    }

    override val isLocalAudioMuted: Boolean get() = VoiceRoomCore.voiceRoom.isLocalAudioMuted
    override val currentRoomId: String? get() = VoiceRoomCore.voiceRoom.currentRoomId
    override val role: Role? get() = VoiceRoomCore.voiceRoom.role

    override fun setRoleChangeListener(listener: RoleChangeListener) {
        VoiceRoomCore.voiceRoom.setRoleChangeListener(listener)
    }

    companion object {
        /**
         * Id of the notification that the enterRoom overload posts through startForeground.
         */
        const val NOTIFICATION_ID = 1006
        const val CHANNEL_ID = "DUDU_NOTIFICAITON_VOICE_ROOM_CHANNEL"
        const val CHANNEL_NAME = "DUDU_NOTIFICATION_VOICE_ROOM"
        const val CHANNEL_DESC = "DUDU_NOTOFICATION_VOICE_ROOM_STATUS"
        lateinit var factoryFullName: String


        /**
         * Must run before the service is created; a later call does not reach a service whose
         * onCreate has already run.
         */
        @JvmStatic
        fun init(factoryFullName: String) {
            this.factoryFullName = factoryFullName
        }

    }
}
