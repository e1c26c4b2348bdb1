/*
 * Binds SendMessageCommand to SEND_MSG with two patterns that both read the "Contact" group.
 * buildCase1 is tried before buildCase2 because matching stops at the first hit.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.SendMessageCommand
import app.voice.VoiceCommand

class SendMessageCommand_CmdCaseBinder(target: SendMessageCommand, caseList: ArrayList<CmdCaseInfo>) {

    init {
        target.id = VoiceCommand.SEND_MSG
        caseList.add(CmdCaseInfo(VoiceCommand.SEND_MSG, target.buildCase1(), "Contact"))
        caseList.add(CmdCaseInfo(VoiceCommand.SEND_MSG, target.buildCase2(), "Contact"))
    }
}
