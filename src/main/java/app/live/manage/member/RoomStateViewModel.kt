package app.live.manage.member

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * All three flags start false until something posts a new value.
 */
class RoomStateViewModel : ViewModel() {
    val micEnabled = MutableLiveData(false)
    val cameraEnabled = MutableLiveData(false)
    val speakerEnabled = MutableLiveData(false)
    // true while the local user is on a mic seat
    val micOn = MutableLiveData(false)
}
