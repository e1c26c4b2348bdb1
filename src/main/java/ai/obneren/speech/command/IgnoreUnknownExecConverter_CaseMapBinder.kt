/*
 * Stores the converter's toUnknown under UNKNOWN in the caller's case map; a handler already
 * registered for UNKNOWN is replaced, while its position in the map stays.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.converter.IgnoreUnknownExecConverter
import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.parser.ParseResult

import app.voice.VoiceCommand

class IgnoreUnknownExecConverter_CaseMapBinder(target:IgnoreUnknownExecConverter, caseMap:LinkedHashMap<VoiceCommand, (parseResult:ParseResult) -> Execution>){

    init {
        caseMap[VoiceCommand.UNKNOWN] = target::toUnknown
    }
}
