/*
 * Binds an ExitLiveRoomCommand to EXIT_LIVE_ROOM and adds its single case to the given list;
 * constructing the binder performs the whole binding.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.ExitLiveRoomCommand

import app.voice.VoiceCommand

class ExitLiveRoomCommand_CmdCaseBinder(target:ExitLiveRoomCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.EXIT_LIVE_ROOM
        caseList.add(CmdCaseInfo(VoiceCommand.EXIT_LIVE_ROOM, target.case1()))//0001
    }
}
