package ai.obneren.speech.task

import ai.obneren.speech.session.Session
import p.b.b
import p.b.d0.f

/**
 * The session is ignored, and the result comes from b.b() alone.
 */
object MainTaskFakeAddMessage2 : f<Session, p.b.f> {
    override fun apply(it: Session): p.b.f {
        return b.b()
    }
}
