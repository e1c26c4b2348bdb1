/*
 * Relays each apply-mic result code to the caller's callback, along with an action that updates
 * the shared seat status.
 */
package app.liveroom.mic

import androidx.lifecycle.Observer
import app.model.Resource

class ApplyCallbackObserver<T> constructor(private val callback: (String, () -> Unit) -> Unit) :
        Observer<Resource<T>> {
    override fun onChanged(resource: Resource<T>) {
        // Seat status changes only if the callback runs this lambda.
        callback.invoke(resource.code) {
            when (resource.code) {
                "0" -> MicSeatManager.seatStatus.postValue(3)
                "6004" -> MicSeatManager.seatStatus.postValue(5)
                else -> Unit
            }
        }
    }
}
