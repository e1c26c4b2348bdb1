/*
 * Marks a NextCommand with the NEXT id and adds its single case, typed NEXT, to the caller's list.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.NextCommand

import app.voice.VoiceCommand

class NextCommand_CmdCaseBinder(target:NextCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.NEXT
        caseList.add(CmdCaseInfo(VoiceCommand.NEXT, target.case1()))//0001
    }
}
