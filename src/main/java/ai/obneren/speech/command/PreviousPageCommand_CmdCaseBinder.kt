/*
 * Sets the PreviousPageCommand id to PREVIOUS_PAGE and adds its one case, carrying the same type,
 * to the list the caller supplies.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.PreviousPageCommand

import app.voice.VoiceCommand

class PreviousPageCommand_CmdCaseBinder(target:PreviousPageCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.PREVIOUS_PAGE
        caseList.add(CmdCaseInfo(VoiceCommand.PREVIOUS_PAGE, target.case1()))//0001
    }
}
