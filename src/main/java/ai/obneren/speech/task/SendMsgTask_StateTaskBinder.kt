/*
 * Registers SendMsgTask's INIT, SYS_SAY and STOPPED handlers in the shared state map, each keyed
 * by its state name.
 */
package ai.obneren.speech.task

import app.command.StateInfo
import java.util.concurrent.ConcurrentHashMap

class SendMsgTask_StateTaskBinder(target : SendMsgTask, stateMap : ConcurrentHashMap<String, StateInfo>) {
	init {
		stateMap["INIT"] = StateInfo("INIT",target::onInit)
		stateMap[SendMsgTask.SYS_SAY] = StateInfo(SendMsgTask.SYS_SAY,target::onSysSay)
		stateMap[SendMsgTask.STOPPED] = StateInfo(SendMsgTask.STOPPED,target::onStopped)
	}

}
