/*
 * Gives a PreviousCommand the PREVIOUS id and appends its single case, also typed PREVIOUS, to the
 * caller's case list.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.PreviousCommand

import app.voice.VoiceCommand

class PreviousCommand_CmdCaseBinder(target:PreviousCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.PREVIOUS
        caseList.add(CmdCaseInfo(VoiceCommand.PREVIOUS, target.case1()))//0001
    }
}
