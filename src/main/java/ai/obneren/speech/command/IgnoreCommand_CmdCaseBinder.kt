/*
 * Sets the IgnoreCommand id to IGNORE and appends its single case, typed IGNORE, to the list
 * passed in.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.IgnoreCommand

import app.voice.VoiceCommand

class IgnoreCommand_CmdCaseBinder(target:IgnoreCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.IGNORE
        caseList.add(CmdCaseInfo(VoiceCommand.IGNORE, target.case1()))//0001
    }
}
