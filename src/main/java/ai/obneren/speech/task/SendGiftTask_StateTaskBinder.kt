/*
 * Maps state names to SendGiftTask callbacks at construction, INIT to onInit, SYS_SAY to onSysSay
 * and STOPPED to onStopped, in a shared map.
 */
package ai.obneren.speech.task

import app.command.StateInfo
import java.util.concurrent.ConcurrentHashMap

class SendGiftTask_StateTaskBinder(target: SendGiftTask, stateMap: ConcurrentHashMap<String, StateInfo>) {
    init {
        stateMap["INIT"] = StateInfo("INIT", target::onInit)
        stateMap[SendGiftTask.SYS_SAY] = StateInfo(SendGiftTask.SYS_SAY, target::onSysSay)
        stateMap[SendGiftTask.STOPPED] = StateInfo(SendGiftTask.STOPPED, target::onStopped)
    }
}
