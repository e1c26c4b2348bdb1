/*
 * Maps the UNKNOWN execution type to NoLocationTask.onExecUnknown in the shared handler map.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.execution.ExecutionType
import app.command.ExecHandlerInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * Registers the execution handlers of [NoLocationTask] by execution type.
 */
class NoLocationTask_ExecHandlerBinder constructor(
        target: NoLocationTask,
        map: ConcurrentHashMap<ExecutionType, ExecHandlerInfo<NoLocationTask>>
) {
    /**
     * Any entry already stored for UNKNOWN is replaced.
     */
    init {
        map[ExecutionType.UNKNOWN] = ExecHandlerInfo(ExecutionType.UNKNOWN, target::onExecUnknown)
    }
}
