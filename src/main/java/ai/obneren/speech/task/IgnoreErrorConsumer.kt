package ai.obneren.speech.task

import io.reactivex.functions.Consumer

/**
 * Takes a nullable Throwable, so a null error is accepted too.
 */
object IgnoreErrorConsumer : Consumer<Throwable> {
    // Errors are deliberately ignored.
    override fun accept(throwable: Throwable?) {}
}
