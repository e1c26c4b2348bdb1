/*
 * Holds the ordered SessionChange list built by SessionNavigator and turns it into one
 * Completable.
 */
package ai.obneren.speech.session

import io.reactivex.Completable
import timber.log.Timber

class SessionSwitch(val changes: ArrayList<SessionChange>) {
    fun perform() : Completable {
        Timber.d("perform $changes")
        // Each change's Completable is chained onto an already-complete one with andThen, so
        // changes run strictly in list order and an empty list completes at once. Every perform()
        // is called while the chain is built.
        var completeable = Completable.complete()
        changes.forEach {
            completeable = completeable.andThen(it.perform())
        }
        return completeable
    }

    fun performCache() : Completable {
        Timber.d("perform $changes")
        var completeable = Completable.complete()
        changes.forEach { completeable = completeable.andThen(it.performCache()) }
        return completeable
    }


    override fun toString(): String {
        // Renders as {changes:[a,b]}, with commas only between entries.
        return StringBuilder("{changes:[").apply {
            changes.forEachIndexed { index, it ->
                append(it.toString())
                if (index < changes.size-1) {
                    append(",")
                }
            }
            append("]}")
        }.toString()
    }
}
