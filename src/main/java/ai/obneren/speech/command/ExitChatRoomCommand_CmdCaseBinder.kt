/*
 * Assigns EXIT_CHAT_ROOM as the ExitChatRoomCommand id and appends its single case under that same
 * type to the shared list passed in.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.ExitChatRoomCommand

import app.voice.VoiceCommand

class ExitChatRoomCommand_CmdCaseBinder(target:ExitChatRoomCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.EXIT_CHAT_ROOM
        caseList.add(CmdCaseInfo(VoiceCommand.EXIT_CHAT_ROOM, target.case1()))//0001
    }
}
