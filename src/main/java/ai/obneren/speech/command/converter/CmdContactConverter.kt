/*
 * Overrides only toUnknown, turning it into a CONTACT execution that keeps the parse data; every
 * other case is inherited from DefaultExecConverter.
 */
package ai.obneren.speech.command.converter

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.execution.ExecutionType
import ai.obneren.speech.command.parser.ParseResult

class CmdContactConverter : DefaultExecConverter() {

    override fun toUnknown(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.CONTACT, parseResult.data)
    }
}
