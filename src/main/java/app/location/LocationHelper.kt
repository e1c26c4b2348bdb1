/*
 * Wraps one lazily created AMap location client that all callers share. Each requestLocation call
 * replaces the client's option and listener and then starts locating. Every fix is stored in
 * lastLocation and passed to that call's callback. Only a repeating listener is kept in
 * currentListener, so the next call can unregister it; a one-shot listener unregisters itself on
 * its first fix.
 */
package app.location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import timber.log.Timber

object LocationHelper {
    @JvmField
    val client: Lazy<AMapLocationClient> = lazy(ClientFactory.instance)
    var lastLocation: AMapLocation? = null
    private var currentListener: AMapLocationListener? = null

    /**
     * The default interval is 5000 * 3 = 15000 ms. Each call sets a new option and a new listener
     * on the same client; a repeating listener is removed by the next call.
     */
    @JvmStatic
    @JvmOverloads
    fun requestLocation(
        once: Boolean,
        callback: (AMapLocation) -> Unit,
        interval: Long = 5000 * 3
    ) {
        client.value.apply {
            setLocationOption(AMapLocationClientOption().apply {
                setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                setOnceLocation(once)
                setNeedAddress(true)
                setMockEnable(false)
                setInterval(interval)
            })
            // Removes the previous repeating listener before adding the new one, so the earlier
            // callback stops getting fixes.
            currentListener?.let { unRegisterLocationListener(it) }
            setLocationListener(object : AMapLocationListener {
                override fun onLocationChanged(aMapLocation: AMapLocation) {
                    // A one-shot listener removes itself before handling the fix, so only this
                    // first fix reaches the callback.
                    if (once) {
                        client.value.unRegisterLocationListener(this)
                    }
                    Timber.d("startNavigation -> onLocationChanged")
                    lastLocation = aMapLocation
                    callback(aMapLocation)
                }
            }.also { currentListener = if (once) null else it })
            startLocation()
            Timber.d("startNavigation -> startLocation end")
        }
    }

    /**
     * A function object that serves as the lazy initializer and builds the client from the stored
     * Application.
     */
    internal class ClientFactory private constructor(): () -> AMapLocationClient {

        override operator fun invoke(): AMapLocationClient {
            return AMapLocationClient(AppContext.application)
        }

        companion object {
            internal val instance = ClientFactory()
        }
    }
}
