/*
 * Sets RecommendChatRoomCommand's id to CHAT_ROOM and registers its single pattern with no group
 * name, so a match carries no extracted text.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.RecommendChatRoomCommand
import app.voice.VoiceCommand

class RecommendChatRoomCommand_CmdCaseBinder(target: RecommendChatRoomCommand, caseList: ArrayList<CmdCaseInfo>) {

    init {
        target.id = VoiceCommand.CHAT_ROOM
        caseList.add(CmdCaseInfo(VoiceCommand.CHAT_ROOM, target.case1()))
    }
}
