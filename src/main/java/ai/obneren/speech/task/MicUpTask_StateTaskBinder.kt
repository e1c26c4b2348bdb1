package ai.obneren.speech.task

import app.command.StateInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * Registers the state handlers of [MicUpTask] by state name.
 */
class MicUpTask_StateTaskBinder constructor(
        target: MicUpTask,
        stateMap: ConcurrentHashMap<String, StateInfo>
) {
    /**
     * Keys must equal the names set in onInit and passed to each StateInfo, since handlers are
     * found by name.
     */
    init {
        stateMap["INIT"] = StateInfo("INIT", target::onInit)
        stateMap["STOPPED"] = StateInfo("STOPPED", target::onStopped)
    }
}
