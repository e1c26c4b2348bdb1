/*
 * Binds UnreadMessageCommand to UNREAD_MSG with its single pattern and no group name, so only
 * success or failure comes back.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.UnreadMessageCommand
import app.voice.VoiceCommand

class UnreadMessageCommand_CmdCaseBinder(target: UnreadMessageCommand, caseList: ArrayList<CmdCaseInfo>) {

    init {
        target.id = VoiceCommand.UNREAD_MSG
        caseList.add(CmdCaseInfo(VoiceCommand.UNREAD_MSG, target.buildCase()))
    }
}
