/*
 * Tags a CallCommand with the CALL id and appends four of its built cases to the shared case list,
 * each labelled "Contact", in the order 1, 2, 3, 5.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CallCommand
import ai.obneren.speech.command.command.CmdCaseInfo

import app.voice.VoiceCommand

class CallCommand_CmdCaseBinder(target:CallCommand, caseList: ArrayList<CmdCaseInfo>){

    init {
        target.id = VoiceCommand.CALL
        caseList.add(CmdCaseInfo(VoiceCommand.CALL, target.buildCase1(),"Contact"))//0001
        caseList.add(CmdCaseInfo(VoiceCommand.CALL, target.buildCase2(),"Contact"))//0002
        caseList.add(CmdCaseInfo(VoiceCommand.CALL, target.buildCase3(),"Contact"))//0003
        caseList.add(CmdCaseInfo(VoiceCommand.CALL, target.buildCase5(),"Contact"))//0005
    }
}
