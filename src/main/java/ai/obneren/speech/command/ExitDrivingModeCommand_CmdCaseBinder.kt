/*
 * Sets the ExitDrivingModeCommand id to EXIT_DRIVING, the same value used as the type of the one
 * case it appends to the list.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.ExitDrivingModeCommand

import app.voice.VoiceCommand

class ExitDrivingModeCommand_CmdCaseBinder(target:ExitDrivingModeCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.EXIT_DRIVING
        caseList.add(CmdCaseInfo(VoiceCommand.EXIT_DRIVING, target.case1()))//0001
    }
}
