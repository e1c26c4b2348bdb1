/*
 * Wraps a Kotlin function as an androidx Consumer of Throwable, calling it with each error it
 * receives.
 */
package app.live.fans

import androidx.core.util.Consumer

internal class FunctionConsumer(private val function: (Throwable) -> Unit) : Consumer<Throwable> {
	override fun accept(throwable: Throwable) {
		function(throwable)
	}

}
