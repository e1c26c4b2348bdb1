/*
 * Registers the contact converter's toUnknown as the handler for UNKNOWN in the shared case map,
 * replacing any handler already stored under that key.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.converter.CmdContactConverter
import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.parser.ParseResult

import app.voice.VoiceCommand

class CmdContactConverter_CaseMapBinder(target:CmdContactConverter, caseMap:LinkedHashMap<VoiceCommand, (parseResult:ParseResult) -> Execution>){

    init {
        caseMap[VoiceCommand.UNKNOWN] = target::toUnknown
    }
}
