package ai.obneren.speech.task

import app.command.StateInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * Registers the state handlers of [MicDownTask] by state name.
 */
class MicDownTask_StateTaskBinder constructor(
        target: MicDownTask,
        stateMap: ConcurrentHashMap<String, StateInfo>
) {
    /**
     * Keys must equal the names given to StateTaskState and each StateInfo, since handlers are
     * found by name.
     */
    init {
        stateMap["INIT"] = StateInfo("INIT", target::onInit)
        stateMap["STOPPED"] = StateInfo("STOPPED", target::onStopped)
    }
}
