/*
 * Gives a ConfirmCommand the CONFIRM id and adds its one case, tagged with the same id, to the
 * caller's case list.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.ConfirmCommand

import app.voice.VoiceCommand

class ConfirmCommand_CmdCaseBinder(target:ConfirmCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.CONFIRM
        caseList.add(CmdCaseInfo(VoiceCommand.CONFIRM, target.case1()))//0001
    }
}
