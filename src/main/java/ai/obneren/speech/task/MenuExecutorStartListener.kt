/*
 * Task listener that only logs, at error level, when the menu executor starts.
 */
package ai.obneren.speech.task

import app.command.state.NoOpTaskListener
import timber.log.Timber

class MenuExecutorStartListener : NoOpTaskListener() {
    override fun onStart(id: String, name: String) {
        Timber.e("MenuExecutor start")
    }
}
