/*
 * Rx BiConsumer that ignores both the session and any error and runs the stored action either way,
 * so success and failure end alike.
 */
package ai.obneren.speech.task

import ai.obneren.speech.session.Session
import io.reactivex.functions.BiConsumer

class ExitDriveSessionConsumer : BiConsumer<Session, Throwable> {
    private val action: () -> Unit

    constructor(action: () -> Unit) {
        this.action = action
    }

    override fun accept(session: Session?, throwable: Throwable?) {
        action()
    }
}
