/*
 * Singleton RxJava error consumer that drops any Throwable without logging.
 */
package app.live.manage.member

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {

	override fun accept(t: Throwable) {
        // ignore
    }
}
