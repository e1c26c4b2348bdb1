package ai.obneren.speech.task

import p.b.d0.a_2

/**
 * The body is empty, so running it has no effect.
 */
object MainTaskInitCompletable1 : a_2 {
    override fun run() {
    }
}
