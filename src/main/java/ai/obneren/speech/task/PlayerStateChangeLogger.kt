/*
 * Stateless BiConsumer that debug-logs each old-to-new state change of the session message player.
 */
package ai.obneren.speech.task

import io.reactivex.functions.BiConsumer
import timber.log.Timber

object PlayerStateChangeLogger : BiConsumer<Int, Int> {
    override fun accept(oldState: Int?, newState: Int?) {
        Timber.d("SessionMessagePlayer state change from %d to %d", oldState, newState)
    }
}
