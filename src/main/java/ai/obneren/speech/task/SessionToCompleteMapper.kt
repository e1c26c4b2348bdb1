package ai.obneren.speech.task

import ai.obneren.speech.session.Session
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.CompletableSource

/**
 * The session is ignored, and the result comes from Completable.complete() alone.
 */
object SessionToCompleteMapper : Function<Session, CompletableSource> {
    override fun apply(it: Session): CompletableSource {
        return Completable.complete()
    }
}
