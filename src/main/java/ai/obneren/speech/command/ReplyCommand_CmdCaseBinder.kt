/*
 * Gives ReplyCommand the REPLY id and its one pattern. With no group name, a match yields success
 * but no text.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.ReplyCommand
import app.voice.VoiceCommand

class ReplyCommand_CmdCaseBinder(target: ReplyCommand, caseList: ArrayList<CmdCaseInfo>) {

    init {
        target.id = VoiceCommand.REPLY
        caseList.add(CmdCaseInfo(VoiceCommand.REPLY, target.case1()))
    }
}
