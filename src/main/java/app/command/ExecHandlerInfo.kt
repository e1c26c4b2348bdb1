package app.command

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.execution.ExecutionType

/**
 * 执行处理器信息
 */
data class ExecHandlerInfo<T : ExecContext>(
    val type: ExecutionType,
    val handler: (T, Execution) -> Boolean
)
