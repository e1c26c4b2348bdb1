/*
 * Holds two process-wide flags, drive mode and paused, each flipped with compareAndSet. Of several
 * callers racing the same transition, only one gets true; the others log and get false. The flags
 * are independent: pausing does not require drive mode, and exit leaves paused unchanged.
 */
package androidx.fragment.app.drive

import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

object DriveMode {
    private var isInDriveMode = AtomicBoolean(false)
    private var isPaused = AtomicBoolean(false)

    @JvmStatic
    fun enter(): Boolean {
        // For example, two calls to enter() return true and then false, until exit() succeeds.
        if (!isInDriveMode.compareAndSet(false, true)) {
            Timber.d("Already enter drive mode")
            return false
        }
        return true
    }

    @JvmStatic
    fun exit(): Boolean {
        if (!isInDriveMode.compareAndSet(true, false)) {
            Timber.d("Already exit drive mode")
            return false
        }
        return true
    }

    @JvmStatic
    fun isInDriveMode(): Boolean = isInDriveMode.get()

    @JvmStatic
    fun isPaused(): Boolean = isPaused.get()

    @JvmStatic
    fun pause(): Boolean {
        if (!isPaused.compareAndSet(false, true)) {
            Timber.d("Already paused")
            return false
        }
        return true
    }

    @JvmStatic
    fun resume(): Boolean {
        if (!isPaused.compareAndSet(true, false)) {
            Timber.d("Already resume")
            return false
        }
        return true
    }
}
