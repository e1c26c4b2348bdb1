/*
 * Registers HintRecordTask's five state handlers in the caller's stateMap. Each lambda calls one
 * on* method and returns Unit, and any existing entry under the same key is replaced.
 */
package ai.obneren.speech.task

import app.command.StateInfo

import java.util.concurrent.ConcurrentHashMap

/**
 * 把各状态名绑定到HintRecordTask对应的状态处理方法
 */
class HintRecordTask_StateTaskBinder public constructor(
    target: HintRecordTask,
    stateMap: ConcurrentHashMap<String, StateInfo>,
) {
    /**
     * Keys are literals and must match HintRecordTask's constants. INIT has no constant there.
     */
    init {
        stateMap["INIT"] = StateInfo("INIT") {
            target.onInit()
            Unit
        }
        stateMap["RECORD"] = StateInfo("RECORD") {
            target.onRecord()
            Unit
        }
        stateMap["RECORD_SUCCESS"] = StateInfo("RECORD_SUCCESS") {
            target.onRecordSuccess()
            Unit
        }
        stateMap["RECORD_FAILED"] = StateInfo("RECORD_FAILED") {
            target.onRecordFailed()
            Unit
        }
        stateMap["CANCELLED"] = StateInfo("CANCELLED") {
            target.onCancelled()
            Unit
        }
    }
}
