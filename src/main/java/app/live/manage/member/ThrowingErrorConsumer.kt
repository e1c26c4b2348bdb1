/*
 * Error consumer that throws NotImplementedError for any error it receives.
 */
package app.live.manage.member

import androidx.core.util.Consumer

object ThrowingErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        throw NotImplementedError()
    }
}
