package ai.obneren.speech.task

import app.command.state.NoOpTaskListener
import w.a.a_2

/**
 * Only start is handled, and other callbacks keep the NoOpTaskListener defaults.
 */
class MainTaskInitMenuExecutor1 : NoOpTaskListener() {
    override fun onStart(id: String, name: String) {
        a_2.d.b("MenuExecutor start")
    }
}
