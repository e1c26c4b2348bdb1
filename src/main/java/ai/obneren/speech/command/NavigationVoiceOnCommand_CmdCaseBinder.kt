/*
 * Sets the NavigationVoiceOnCommand id to NAVIGATION_VOICE_ON and appends its one case, typed with
 * the same value, to the list passed in.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.NavigationVoiceOnCommand

import app.voice.VoiceCommand

class NavigationVoiceOnCommand_CmdCaseBinder(target:NavigationVoiceOnCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.NAVIGATION_VOICE_ON
        caseList.add(CmdCaseInfo(VoiceCommand.NAVIGATION_VOICE_ON, target.case1()))//0001
    }
}
