/*
 * Gives TakeSeatCommand the TAKE_SEAT id and one pattern. With no group name, a match yields no
 * text.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.TakeSeatCommand
import app.voice.VoiceCommand

class TakeSeatCommand_CmdCaseBinder(target: TakeSeatCommand, caseList: ArrayList<CmdCaseInfo>) {

    init {
        target.id = VoiceCommand.TAKE_SEAT
        caseList.add(CmdCaseInfo(VoiceCommand.TAKE_SEAT, target.case1()))
    }
}
