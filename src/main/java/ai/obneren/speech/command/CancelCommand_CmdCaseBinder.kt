/*
 * Marks a CancelCommand with the CANCEL id and appends its one case, typed CANCEL, to the caller's
 * shared list.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CancelCommand
import ai.obneren.speech.command.command.CmdCaseInfo

import app.voice.VoiceCommand

class CancelCommand_CmdCaseBinder(target:CancelCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.CANCEL
        caseList.add(CmdCaseInfo(VoiceCommand.CANCEL, target.case1()))//0001
    }
}
