/*
 * Maps ExecutionType.UNKNOWN to a handler that forwards the task and execution to the target's
 * onExecUnknownSessionSelection, replacing any UNKNOWN entry already in the map.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.execution.ExecutionType
import app.command.ExecHandlerInfo
import java.util.concurrent.ConcurrentHashMap

internal class SessionSelectionTask_ExecHandlerBinder(target:SessionSelectionTask,
												map: ConcurrentHashMap<ExecutionType, ExecHandlerInfo<SessionSelectionTask>>
													  ) {

	init{
		ExecutionType.UNKNOWN.let{
			map[it]=ExecHandlerInfo(it){task,execution ->
				target.onExecUnknownSessionSelection(task,execution)
			}
		}
	}

}
