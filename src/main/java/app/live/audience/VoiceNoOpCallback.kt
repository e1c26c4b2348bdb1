package app.live.audience

import ai.obneren.live.voice.core.VRCallback
import timber.log.Timber

/**
 * Result of leaving the voice room; only logged.
 */
class VoiceNoOpCallback : VRCallback {
    override fun onCallback(code: Int, msg: String?) {
        Timber.d("exitRoom: %d %s", code, msg)
    }
}
