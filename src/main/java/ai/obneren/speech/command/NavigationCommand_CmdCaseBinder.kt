/*
 * Tags a NavigationCommand with NAVIGATION and appends three cases: case 2 then case 1, both
 * labelled "Location", then case 3 with no label, so case 2 sits ahead of case 1 in the list.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.NavigationCommand

import app.voice.VoiceCommand

class NavigationCommand_CmdCaseBinder(target:NavigationCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.NAVIGATION
        caseList.add(CmdCaseInfo(VoiceCommand.NAVIGATION, target.buildCase2(),"Location"))//0002
        caseList.add(CmdCaseInfo(VoiceCommand.NAVIGATION, target.buildCase1(),"Location"))//0001
        caseList.add(CmdCaseInfo(VoiceCommand.NAVIGATION, target.buildCase3()))//0003
    }
}
