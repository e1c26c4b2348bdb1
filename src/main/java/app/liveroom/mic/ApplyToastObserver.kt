/*
 * A shared observer that shows a toast for each result: code "0" also posts 2 to the shared seat
 * status, and any other code shows the result's message.
 */
package app.liveroom.mic

import androidx.lifecycle.Observer
import app.common.AppUtils
import app.model.Resource

val ApplyToastObserver = object : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        when (resource.code) {
            "0" -> {
                MicSeatManager.seatStatus.postValue(2)
                AppUtils.showToast("已取消申请")
            }
            else -> AppUtils.showToast(resource.message)
        }
    }
}
