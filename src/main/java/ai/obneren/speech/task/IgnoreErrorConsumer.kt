package ai.obneren.speech.task

import p.b.d0.d

/**
 * Takes a nullable Throwable, so a null error is accepted too.
 */
object IgnoreErrorConsumer : d<Throwable> {
    // Errors are deliberately ignored.
    override fun accept(throwable: Throwable?) {}
}
