/*
 * Binds VolumeCommand to VOLUME with nine patterns: one reading a "Volume" group, then four pairs
 * in which one pattern reads "TendUp" and the next reads "TendDown".
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CmdCaseInfo
import ai.obneren.speech.command.command.VolumeCommand
import app.voice.VoiceCommand

class VolumeCommand_CmdCaseBinder(target: VolumeCommand, caseList: ArrayList<CmdCaseInfo>) {

    init {
        target.id = VoiceCommand.VOLUME
        // This case is listed first, so an utterance it accepts is resolved through the "Volume"
        // group even if a later trend pattern would also match.
        caseList.add(CmdCaseInfo(VoiceCommand.VOLUME, target.buildCase1(), "Volume"))
        // Each up case comes directly before its down partner, so when both match the same
        // utterance, the up case wins.
        caseList.add(CmdCaseInfo(VoiceCommand.VOLUME, target.buildCase2(), "TendUp"))
        caseList.add(CmdCaseInfo(VoiceCommand.VOLUME, target.buildCase21(), "TendDown"))
        caseList.add(CmdCaseInfo(VoiceCommand.VOLUME, target.buildCase3(), "TendUp"))
        caseList.add(CmdCaseInfo(VoiceCommand.VOLUME, target.buildCase32(), "TendDown"))
        caseList.add(CmdCaseInfo(VoiceCommand.VOLUME, target.buildCase4(), "TendUp"))
        caseList.add(CmdCaseInfo(VoiceCommand.VOLUME, target.buildCase42(), "TendDown"))
        caseList.add(CmdCaseInfo(VoiceCommand.VOLUME, target.buildCase5(), "TendUp"))
        caseList.add(CmdCaseInfo(VoiceCommand.VOLUME, target.buildCase52(), "TendDown"))
    }
}
