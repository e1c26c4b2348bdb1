/*
 * Registers four of a SelectionTask's handlers in a shared map keyed by ExecutionType, each
 * wrapped in an ExecHandlerInfo with the type it serves; all of this happens once, in the
 * constructor.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.execution.ExecutionType
import app.command.ExecHandlerInfo
import java.util.concurrent.ConcurrentHashMap

class SelectionTask_ExecHandlerBinder<ITEM>(
    target: SelectionTask<ITEM>,
    map: ConcurrentHashMap<ExecutionType, ExecHandlerInfo<SelectionTask<ITEM>>>
) {
    /**
     * These are plain map puts, so a later binding for the same type replaces an earlier one; each
     * run block only scopes its own execType.
     */
    init {
        run {
            val execType = ExecutionType.SELECT_NUMBER
            map[execType] = ExecHandlerInfo(execType, target::onExecSelectNum)
        }
        run {
            val execType = ExecutionType.PREVIOUS_PAGE
            map[execType] = ExecHandlerInfo(execType, target::onExecPreviousPage)
        }
        run {
            val execType = ExecutionType.NEXT_PAGE
            map[execType] = ExecHandlerInfo(execType, target::onExecNextPage)
        }
        run {
            val execType = ExecutionType.CONFIRM
            map[execType] = ExecHandlerInfo(execType, target::onConfirm)
        }
    }
}
