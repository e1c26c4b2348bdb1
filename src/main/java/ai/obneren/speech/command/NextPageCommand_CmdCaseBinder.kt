/*
 * Assigns NEXT_PAGE as the NextPageCommand id and appends its one case under that same type to the
 * shared list.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.NextPageCommand

import app.voice.VoiceCommand

class NextPageCommand_CmdCaseBinder(target:NextPageCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.NEXT_PAGE
        caseList.add(CmdCaseInfo(VoiceCommand.NEXT_PAGE, target.case1()))//0001
    }
}
