/*
 * Fills the given map, at construction, with one handler for each of eight ExecutionType values.
 * Each handler forwards the task and execution it receives to the matching onExec method of
 * target. Entries already under these keys are replaced, and other keys are left as they are. The
 * binder keeps no reference afterwards; the map alone holds the handlers.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.execution.ExecutionType

import app.command.ExecHandlerInfo

import java.util.concurrent.ConcurrentHashMap

class ParseCommandTask_ExecHandlerBinder(target: ParseCommandTask, map: ConcurrentHashMap<ExecutionType, ExecHandlerInfo<ParseCommandTask>>) {
    init {
        // Every entry is keyed by the same ExecutionType it is built with, so a lookup by type
        // returns the handler that declares that type.
        map[ExecutionType.UNKNOWN] = ExecHandlerInfo(ExecutionType.UNKNOWN) { task, execution ->
            target.onExecUnknown(task, execution)
        }
        map[ExecutionType.EMPTY] = ExecHandlerInfo(ExecutionType.EMPTY) { task, execution ->
            target.onExecEmpty(task, execution)
        }
        map[ExecutionType.CANCEL] = ExecHandlerInfo(ExecutionType.CANCEL) { task, execution ->
            target.onExecCancel(task, execution)
        }
        map[ExecutionType.REPLY] = ExecHandlerInfo(ExecutionType.REPLY) { task, execution ->
            target.onExecReply(task, execution)
        }
        map[ExecutionType.EXIT_CHAT_ROOM] = ExecHandlerInfo(ExecutionType.EXIT_CHAT_ROOM) { task, execution ->
            target.onExecExitChatRoom(task, execution)
        }
        map[ExecutionType.EXIT_LIVE_ROOM] = ExecHandlerInfo(ExecutionType.EXIT_LIVE_ROOM) { task, execution ->
            target.onExecExitLiveRoom(task, execution)
        }
        map[ExecutionType.TAKE_SEAT] = ExecHandlerInfo(ExecutionType.TAKE_SEAT) { task, execution ->
            target.onExecTakeSeat(task, execution)
        }
        map[ExecutionType.SEND_GIFT] = ExecHandlerInfo(ExecutionType.SEND_GIFT) { task, execution ->
            target.onExecSendGift(task, execution)
        }

    }
}
