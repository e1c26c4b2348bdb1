package app.live.manage.member

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * All three flags start false until something posts a new value.
 */
class RoomStateViewModel : ViewModel() {
    val online = MutableLiveData(false)
    val micMuted = MutableLiveData(false)
    val isOwner = MutableLiveData(false)
    // true while the local user is on a mic seat
    val micOn = MutableLiveData(false)
}
