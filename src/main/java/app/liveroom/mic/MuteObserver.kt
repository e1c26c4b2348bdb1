package app.liveroom.mic

import androidx.lifecycle.Observer
import app.model.Resource
import app.voice.service.LiveServiceDelegate
import timber.log.Timber

class MuteObserver constructor(private val micOn: Boolean) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>?) {
        // Runs on every result, failed requests included, and passes !micOn to muteLocalAudio.
        // Errors from getting the service are only logged.
        LiveServiceDelegate.getVoiceRoomService().subscribe({
            it.muteLocalAudio(!micOn)
        }, Timber::e)
    }
}
