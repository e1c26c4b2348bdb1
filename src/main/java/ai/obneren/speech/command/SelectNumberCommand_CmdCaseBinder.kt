/*
 * Binds SelectNumberCommand to SELECT_NUMBER with one pattern whose "Number" group supplies the
 * matched text.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.SelectNumberCommand
import app.voice.VoiceCommand

class SelectNumberCommand_CmdCaseBinder(target: SelectNumberCommand, caseList: ArrayList<CmdCaseInfo>) {

    init {
        target.id = VoiceCommand.SELECT_NUMBER
        caseList.add(CmdCaseInfo(VoiceCommand.SELECT_NUMBER, target.buildCase1(), "Number"))
    }
}
