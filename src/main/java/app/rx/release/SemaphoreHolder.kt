package app.rx.release

import java.util.concurrent.Semaphore

class SemaphoreHolder {

    /**
     * Single permit, so only one acquirer proceeds until it releases.
     */
    val semaphore: Semaphore = Semaphore(1)
}
