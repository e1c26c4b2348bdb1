/*
 * Overrides toUnknown to return EMPTY with no data, so the parse text is dropped, while ids with
 * no handler still reach UNKNOWN through defaultExecution.
 */
package ai.obneren.speech.command.converter

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.execution.ExecutionType
import ai.obneren.speech.command.parser.ParseResult

class IgnoreUnknownExecConverter : DefaultExecConverter() {

    override fun toUnknown(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.EMPTY)
    }
}
