/*
 * Sets RecommendLiveRoomCommand's id to LIVE_ROOM and registers one pattern with no group name, so
 * a match returns success with null text.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.RecommendLiveRoomCommand
import app.voice.VoiceCommand

class RecommendLiveRoomCommand_CmdCaseBinder(target: RecommendLiveRoomCommand, caseList: ArrayList<CmdCaseInfo>) {

    init {
        target.id = VoiceCommand.LIVE_ROOM
        caseList.add(CmdCaseInfo(VoiceCommand.LIVE_ROOM, target.case1()))
    }
}
