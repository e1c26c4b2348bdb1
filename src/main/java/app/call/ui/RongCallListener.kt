/*
 * Receives call events from the Rong call library for one CallFragment and drives the fragment's
 * call lifecycle. When the call connects, it turns on the speakerphone, starts the elapsed-time
 * ticker and stops the ringback player. On an error or a disconnect, it posts a
 * CallDisconnectEvent through EventBus and invokes the fragment's onDismiss. The fragment's
 * callEnded flag guards this, so it happens at most once per fragment. Most other callbacks only
 * log or do nothing.
 */
package app.call.ui

import android.view.SurfaceView
import call.event.CallDisconnectEvent
import io.rong.calllib.IRongCallListener
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class RongCallListener(val fragment: CallFragment) : IRongCallListener {

    override fun onCallConnected(callSession: RongCallSession?, localVideo: SurfaceView?) {
        Timber.d("onCallConnected: %s", callSession)
        // Audio is routed to the speakerphone as soon as the call connects.
        RongCallClient.getInstance().setEnableSpeakerphone(true)
        fragment.startTimer()
        // The ringback stops once the call connects; on the callee path player is never set, so
        // these safe calls are skipped.
        fragment.player?.stop()
        fragment.player?.release()
    }

    override fun onAudioLevelSend(audioLevel: String?) {
        Timber.d("onAudioLevelSend: $audioLevel")
    }

    override fun onFirstRemoteVideoFrame(userId: String?, height: Int, width: Int) {
    }

    override fun onMediaTypeChanged(userId: String?, mediaType: RongCallCommon.CallMediaType?, video: SurfaceView?) {
    }

    override fun onCallOutgoing(callSession: RongCallSession?, localVideo: SurfaceView?) {
    }

    override fun onRemoteUserUnpublishVideoStream(userId: String?, streamId: String?, tag: String?) {
        Timber.d("onRemoteUserUnpublishVideoStream: $userId $streamId $tag")
    }

    override fun onRemoteCameraDisabled(userId: String?, disabled: Boolean) {
    }

    override fun onRemoteUserPublishVideoStream(userId: String?, streamId: String?, tag: String?, surfaceView: SurfaceView?) {
        Timber.d("onRemoteUserPublishVideoStream: $userId $streamId $tag $surfaceView")
    }

    override fun onRemoteMicrophoneDisabled(userId: String?, disabled: Boolean) {
        Timber.d("onRemoteMicrophoneDisabled: $userId $disabled")
    }

    override fun onError(e: RongCallCommon.CallErrorCode) {
        Timber.d("onError: %s", e.name)
        // compareAndSet flips callEnded from false to true for exactly one caller. If
        // onCallDisconnected already ran, this error posts nothing and does not dismiss again.
        if (fragment.callEnded.compareAndSet(false, true)) {
            EventBus
                    .getDefault()
                    .post(CallDisconnectEvent(fragment.callId, RongCallCommon.CallDisconnectedReason.REMOTE_NETWORK_ERROR))
            fragment.onDismiss?.invoke()
        }
        // Stop and release sit outside the guard, so they run on every error or disconnect
        // callback.
        fragment.player?.stop()
        fragment.player?.release()
    }

    override fun onRemoteUserInvited(userId: String?, mediaType: RongCallCommon.CallMediaType?) {
    }

    override fun onRemoteUserRinging(userId: String?) {
    }

    override fun onNetworkSendLost(lossRate: Int, delay: Int) {
    }

    override fun onNetworkReceiveLost(userId: String?, lossRate: Int) {
    }

    override fun onAudioLevelReceive(audioLevel: HashMap<String, String>?) {
        Timber.d("onAudioLevelReceive: $audioLevel")
    }

    override fun onRemoteUserJoined(userId: String?, mediaType: RongCallCommon.CallMediaType?, userType: Int, remoteVideo: SurfaceView?) {
    }

    override fun onCallDisconnected(session: RongCallSession, reason: RongCallCommon.CallDisconnectedReason) {
        Timber.d("onCallDisconnected: %s %s", session, reason.name)
        // This shares the callEnded guard with onError, so only the first ending event is
        // forwarded.
        if (fragment.callEnded.compareAndSet(false, true)) {
            EventBus
                    .getDefault()
                    .post(CallDisconnectEvent(session.callId, reason))
            fragment.onDismiss?.invoke()
        }
        fragment.player?.stop()
        fragment.player?.release()
    }

    override fun onRemoteUserLeft(userId: String?, reason: RongCallCommon.CallDisconnectedReason?) {
        Timber.d("onRemoteUserLeft: %s %s", userId, reason?.name)
    }
}
