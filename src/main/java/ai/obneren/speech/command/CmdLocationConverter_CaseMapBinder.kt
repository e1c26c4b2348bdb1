/*
 * Maps UNKNOWN to the location converter's toUnknown in the caller's case map; an earlier UNKNOWN
 * entry is overwritten but keeps its insertion position.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.converter.CmdLocationConverter
import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.parser.ParseResult

import app.voice.VoiceCommand

class CmdLocationConverter_CaseMapBinder(target:CmdLocationConverter, caseMap:LinkedHashMap<VoiceCommand, (parseResult:ParseResult) -> Execution>){

    init {
        caseMap[VoiceCommand.UNKNOWN] = target::toUnknown
    }
}
