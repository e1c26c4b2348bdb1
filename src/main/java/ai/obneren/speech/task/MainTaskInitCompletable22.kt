package ai.obneren.speech.task

import p.b.d0.b
import w.a.a_2

object MainTaskInitCompletable22 : b<Int, Int> {
    /**
     * Either state may be null, and nothing is changed here.
     */
    override fun accept(oldState: Int?, newState: Int?) {
        a_2.d.a("SessionMessagePlayer state change from %d to %d", oldState, newState)
    }
}
