/*
 * Broadcasts foreground and background events to every Listener in the public listeners list.
 * Listeners are called in list order while the object's own lock is held.
 */
package app.chat.util

object ForegroundDispatcher {

    @JvmField
    val listeners: MutableList<Listener> = ArrayList()

    @JvmStatic
    fun dispatchForeground() {
        synchronized(this) {
            listeners.forEach {
                it.onForeground()
            }
        }
    }

    @JvmStatic
    fun dispatchBackground() {
        synchronized(this) {
            listeners.forEach {
                it.onBackground()
            }
        }
    }

    interface Listener {

        fun onForeground()

        fun onBackground()

    }

}
