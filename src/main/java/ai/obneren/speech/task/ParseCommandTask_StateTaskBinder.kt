/*
 * Registers nine named states in stateMap, each mapped to a no-argument callback on target, such
 * as INIT to onInit. Existing entries with the same names are overwritten.
 */
package ai.obneren.speech.task

import app.command.StateInfo

import java.util.concurrent.ConcurrentHashMap

class ParseCommandTask_StateTaskBinder(target: ParseCommandTask, stateMap: ConcurrentHashMap<String, StateInfo>) {
    init {
        // In every entry the map key and the name passed to StateInfo are the same string, so a
        // lookup by state name yields the matching info.
        stateMap["INIT"] = StateInfo("INIT") {
            target.onInit()
        }
        stateMap["SYS_SAY"] = StateInfo("SYS_SAY") {
            target.onSysSay()
        }
        stateMap["SYS_SAY_COMPLETE"] = StateInfo("SYS_SAY_COMPLETE") {
            target.onSysSayComplete()
        }
        stateMap["RECOGNIZED"] = StateInfo("RECOGNIZED") {
            target.onRecognized()
        }
        stateMap["STOPPED"] = StateInfo("STOPPED") {
            target.onStopped()
        }
        stateMap["CANCELLED"] = StateInfo("CANCELLED") {
            target.onCancelled()
        }
        stateMap["PAUSED"] = StateInfo("PAUSED") {
            target.onPaused()
        }
        stateMap["RESUMED"] = StateInfo("RESUMED") {
            target.onResumed()
        }
        stateMap["ERROR"] = StateInfo("ERROR") {
            target.onError()
        }
    }
}
