/*
 * Adapts the app's IVoiceRoom interface to the singleton VoiceRoomTRTCService, forwarding calls
 * and translating its callbacks and roles. init must run first, since every method reaches the
 * service through getInstance. The only shared state is roomId. enterRoom sets it once the service
 * reports code 0, and exitRoom clears it. The delegate installed by setListener reports speaker
 * volumes only while roomId is set. Music goes through the service's TXAudioEffectManager, keyed
 * by a caller-chosen musicId that play, pause, resume and stop must share.
 */
package ai.obneren.live.voice

import ai.obneren.live.voice.core.IVoiceRoom
import ai.obneren.live.voice.core.MusicPlayListener
import ai.obneren.live.voice.core.Role
import ai.obneren.live.voice.core.UserVolume
import ai.obneren.live.voice.core.VRCallback
import ai.obneren.live.voice.core.VoiceRoomCore
import ai.obneren.live.voice.core.VoiceRoomListener

import android.app.Application

import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback
import com.tencent.liteav.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService
import com.tencent.liteav.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCServiceDelegate
import com.tencent.trtc.TRTCCloudDef

import timber.log.Timber

object TRTCVoiceRoom : IVoiceRoom {

    /**
     * 音乐总音量
     */
    const val DEFAULT_PLAY_VOLUME = 100
    const val DEFAULT_PUBLISH_VOLUME = 100
    const val DEFAULT_PITCH = 0f

    /**
     * Holds the room joined successfully, or null when no room is active. The volume callback
     * reads it to tag each UserVolume.
     */
    private var roomId: String? = null

    override fun init(application: Application) {
        Timber.d("appid: ${VoiceRoomCore.APP_ID}")
        VoiceRoomTRTCService.getInstance().init(application)
    }

    /**
     * Replaces any earlier delegate on the service. A null listener still installs a delegate,
     * which logs events but forwards nothing.
     */
    override fun setListener(listener: VoiceRoomListener?) {
        VoiceRoomTRTCService.getInstance().setDelegate(object : VoiceRoomTRTCServiceDelegate {
            override fun onTRTCAnchorEnter(userId: String) {
                Timber.d("onTRTCAnchorEnter: %s", userId)
                listener?.onAnchorEnter(userId)
            }

            override fun onTRTCAnchorExit(userId: String) {
                Timber.d("onTRTCAnchorExit: %s", userId)
                listener?.onAnchorLeave(userId)
            }

            override fun onUserVoiceVolume(
                userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
                totalVolume: Int
            ) {
                val volumeList = ArrayList<UserVolume>()
                // A local copy lets the null check smart-cast, because the field is a mutable var
                // on the object.
                val roomId = roomId
                // Before a successful enterRoom, or after exitRoom, volume reports are dropped
                // entirely, even when a listener is set.
                if (roomId != null) {
                    // A null list still produces a call, with an empty volumeList.
                    userVolumes?.let {
                        for (item in it) {
                            val userId = item.userId
                            val volume = item.volume
                            val userVolume = UserVolume(roomId, userId, volume)
                            volumeList += userVolume
                        }
                    }
                    Timber.d("onUserVoiceVolume: $totalVolume $volumeList")
                    listener?.onUserVoiceVolume(volumeList, 0)
                }
            }

            override fun onNetworkQuality(
                trtcQuality: TRTCCloudDef.TRTCQuality?,
                arrayList: ArrayList<TRTCCloudDef.TRTCQuality>?
            ) {
            }

            override fun onError(errorCode: Int, errorMsg: String?) {

            }

            override fun onTRTCAudioAvailable(userId: String, available: Boolean) {

            }

        })
    }

    override fun switchToAnchor() {
        VoiceRoomTRTCService.getInstance().switchToAnchor()
    }

    override fun switchToAudience() {
        VoiceRoomTRTCService.getInstance().switchToAudience()
    }

    override fun stopMicrophone() {
        VoiceRoomTRTCService.getInstance().stopMicrophone()
    }

    override fun startMicrophone() {
        VoiceRoomTRTCService.getInstance().startMicrophone()
    }

    override fun muteRemoteAudio(userId: String, mute: Boolean) {
        VoiceRoomTRTCService.getInstance().muteRemoteAudio(userId, mute)
    }

    override fun muteAllRemoteAudio(mute: Boolean) {
        VoiceRoomTRTCService.getInstance().muteAllRemoteAudio(mute)
    }

    override fun setSpeaker(useSpeaker: Boolean) {
        VoiceRoomTRTCService.getInstance().setSpeaker(useSpeaker)
    }

    override fun muteLocalAudio(mute: Boolean) {
        // Changes the capture volume instead of stopping the microphone, so unmuting restores
        // volume 100 without restarting capture.
        if (mute) VoiceRoomTRTCService.getInstance().setAudioCaptureVolume(0)
        else VoiceRoomTRTCService.getInstance().setAudioCaptureVolume(100)
    }

    override fun enterRoom(
        roomId: String,
        userId: String,
        userSignature: String,
        role: Role,
        extras: Map<String, Any>,
        callback: VRCallback
    ) {
        // Role.ANCHOR maps to 20 and every other role to 21, and these codes are passed to the
        // service. extras is not read.
        val trtcRole = if (role == Role.ANCHOR) 20 else 21
        VoiceRoomTRTCService.getInstance()
            .enterRoom(VoiceRoomCore.APP_ID, roomId, userId, userSignature, trtcRole,
                object : TXCallback {
                    override fun onCallback(code: Int, msg: String?) {
                        // Only code 0 records the room and so enables volume forwarding. On
                        // failure, roomId keeps its previous value.
                        if (code == 0) this@TRTCVoiceRoom.roomId = roomId
                        callback.onCallback(code, msg)
                    }
                })

        // Runs right after the join request, without waiting for its callback.
        VoiceRoomTRTCService.getInstance().enableAudioEvaluation(true)
    }

    override fun exitRoom(roomId: String, callback: VRCallback) {
        VoiceRoomTRTCService.getInstance().exitRoom(object : TXCallback {
            override fun onCallback(code: Int, msg: String?) {
                callback.onCallback(code, msg)
            }
        })
        // Cleared at once, before the service confirms the exit, so volume reports stop whatever
        // code the callback later receives.
        this.roomId = null
    }


    override fun playMusic(
        musicId: Int,
        path: String,
        publish: Boolean,
        playVolume: Int,
        publishVolume: Int,
        listener: MusicPlayListener
    ) {
        val audioEffectManager: TXAudioEffectManager? =
            VoiceRoomTRTCService.getInstance().audioEffectManager
        // Without an effect manager, nothing plays and the listener is never called.
        if (audioEffectManager != null) {
            audioEffectManager.setMusicPitch(musicId, DEFAULT_PITCH)
            // Volumes outside 0..100 fall back to the defaults. For example, playVolume 150 or -1
            // becomes 100, while 0 is kept and plays silently.
            if (playVolume in 0..100) audioEffectManager.setMusicPlayoutVolume(musicId, playVolume)
            else audioEffectManager.setMusicPlayoutVolume(musicId, DEFAULT_PLAY_VOLUME)
            if (publishVolume in 0..100) audioEffectManager.setMusicPublishVolume(
                musicId,
                publishVolume
            )
            else audioEffectManager.setMusicPublishVolume(musicId, DEFAULT_PUBLISH_VOLUME)

            val param = TXAudioEffectManager.AudioMusicParam(musicId, path)
            param.publish = publish
            audioEffectManager.startPlayMusic(param)
            // The observer is attached after playback starts and is keyed by the same musicId. Its
            // three events pass through unchanged.
            audioEffectManager.setMusicObserver(
                musicId,
                object : TXAudioEffectManager.TXMusicPlayObserver {
                    override fun onStart(id: Int, errCode: Int) {
                        listener.onStart(id, errCode)
                    }

                    override fun onPlayProgress(id: Int, curPtsMS: Long, durationMS: Long) {
                        listener.onPlayProgress(id, curPtsMS, durationMS)
                    }

                    override fun onComplete(id: Int, errCode: Int) {
                        listener.onComplete(id, errCode)
                    }

                }
            )
        }
    }

    override fun resumeMusic(musicId: Int) {
        // Acts on the music started by playMusic with the same musicId.
        val audioEffectManager: TXAudioEffectManager =
            VoiceRoomTRTCService.getInstance().audioEffectManager
        audioEffectManager.resumePlayMusic(musicId)
    }

    override fun pauseMusic(musicId: Int) {
        val audioEffectManager: TXAudioEffectManager =
            VoiceRoomTRTCService.getInstance().audioEffectManager
        audioEffectManager.pausePlayMusic(musicId)
    }

    override fun stopMusic(musicId: Int) {
        val audioEffectManager: TXAudioEffectManager =
            VoiceRoomTRTCService.getInstance().audioEffectManager
        audioEffectManager.stopPlayMusic(musicId)
    }
}
