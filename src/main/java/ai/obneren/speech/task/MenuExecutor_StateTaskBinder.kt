/*
 * Fills a concurrent map from state name to StateInfo. Each of MenuExecutor's four state names is
 * tied to a lambda that calls the matching method on the given executor. The keys must equal the
 * names passed to StateTaskState; INIT is a literal here and in MenuExecutor.init, so both must
 * change together.
 */
package ai.obneren.speech.task

import app.command.StateInfo
import java.util.concurrent.ConcurrentHashMap

class MenuExecutor_StateTaskBinder(target: MenuExecutor, stateMap: ConcurrentHashMap<String, StateInfo>) {
    init {
        stateMap.put("INIT",
                StateInfo("INIT") {
                    target.init()
                })
        stateMap.put(MenuExecutor.SESSION_INTERACT,
                StateInfo(MenuExecutor.SESSION_INTERACT) {
                    target.sessionInteract()
                })
        stateMap.put(MenuExecutor.SEND_GIFT,
                StateInfo(MenuExecutor.SEND_GIFT) {
                    target.onSendGift()
                })
        stateMap.put(MenuExecutor.IDLE,
                StateInfo(MenuExecutor.IDLE) {
                    target.onIdle()
                })
    }
}
