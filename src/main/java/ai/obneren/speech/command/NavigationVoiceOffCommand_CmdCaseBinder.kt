/*
 * Gives a NavigationVoiceOffCommand the NAVIGATION_VOICE_OFF id and adds its single case, under
 * that same type, to the caller's shared case list.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.NavigationVoiceOffCommand

import app.voice.VoiceCommand

class NavigationVoiceOffCommand_CmdCaseBinder(target:NavigationVoiceOffCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.NAVIGATION_VOICE_OFF
        caseList.add(CmdCaseInfo(VoiceCommand.NAVIGATION_VOICE_OFF, target.case1()))//0001
    }
}
