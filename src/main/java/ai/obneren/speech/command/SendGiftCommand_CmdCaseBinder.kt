/*
 * Gives SendGiftCommand the SEND_GIFT id and one pattern. With no group name, a match yields no
 * text.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.SendGiftCommand
import app.voice.VoiceCommand

class SendGiftCommand_CmdCaseBinder(target: SendGiftCommand, caseList: ArrayList<CmdCaseInfo>) {

    init {
        target.id = VoiceCommand.SEND_GIFT
        caseList.add(CmdCaseInfo(VoiceCommand.SEND_GIFT, target.case1()))
    }
}
