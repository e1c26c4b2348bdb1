package app.live.audience

import androidx.lifecycle.Observer
import app.voice.VoiceRoomServiceHolder
import timber.log.Timber

/**
 * Keeps the local microphone of the voice room in line with the muted flag.
 */
class LocalMuteObserver(private val owner: AudienceRoomFragment) : Observer<Boolean> {
    override fun onChanged(muted: Boolean?) {
        if (muted == null) return
        owner.audiencePresenter.addSubscription(
            VoiceRoomServiceHolder.get().subscribe({ it.muteLocalAudio(muted) }, { Timber.e(it) })
        )
    }
}
