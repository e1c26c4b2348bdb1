/*
 * Error consumer that discards every throwable; it is used for the call timer subscription.
 */
package app.call.ui

import androidx.core.util.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
