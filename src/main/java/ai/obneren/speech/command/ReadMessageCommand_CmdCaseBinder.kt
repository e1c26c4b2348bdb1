/*
 * Registers ReadMessageCommand's five patterns under READ_MSG, each reading its text from the
 * "Contact" group. Command's constructor finds this class by its name and calls it while the
 * command is being built.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.ReadMessageCommand
import app.voice.VoiceCommand

class ReadMessageCommand_CmdCaseBinder(target: ReadMessageCommand, caseList: ArrayList<CmdCaseInfo>) {

    init {
        target.id = VoiceCommand.READ_MSG
        // Order sets priority, because Command.matches stops at the first case that matches.
        caseList.add(CmdCaseInfo(VoiceCommand.READ_MSG, target.buildCase1(), "Contact"))
        caseList.add(CmdCaseInfo(VoiceCommand.READ_MSG, target.buildCase2(), "Contact"))
        caseList.add(CmdCaseInfo(VoiceCommand.READ_MSG, target.buildCase3(), "Contact"))
        caseList.add(CmdCaseInfo(VoiceCommand.READ_MSG, target.buildCase4(), "Contact"))
        caseList.add(CmdCaseInfo(VoiceCommand.READ_MSG, target.buildCase5(), "Contact"))
    }
}
