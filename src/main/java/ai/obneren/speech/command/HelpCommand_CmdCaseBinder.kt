/*
 * Marks a HelpCommand with the HELP id and appends two built cases to the shared list, case 1
 * before case 2, neither with an extra label.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.HelpCommand

import app.voice.VoiceCommand

class HelpCommand_CmdCaseBinder(target:HelpCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.HELP
        caseList.add(CmdCaseInfo(VoiceCommand.HELP, target.buildCase1()))//0001
        caseList.add(CmdCaseInfo(VoiceCommand.HELP, target.buildCase2()))//0002
    }
}
