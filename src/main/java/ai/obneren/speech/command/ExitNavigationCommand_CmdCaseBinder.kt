/*
 * Gives an ExitNavigationCommand the EXIT_NAVIGATION id and appends its one case, carrying that
 * same type, to the caller-supplied case list.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.ExitNavigationCommand

import app.voice.VoiceCommand

class ExitNavigationCommand_CmdCaseBinder(target:ExitNavigationCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.EXIT_NAVIGATION
        caseList.add(CmdCaseInfo(VoiceCommand.EXIT_NAVIGATION, target.case1()))//0001
    }
}
