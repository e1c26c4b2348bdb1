/*
 * Registers each WelcomePageTask state name in the shared stateMap with a StateInfo. Each
 * StateInfo's lambda calls the matching handler on the target, and all nine states are bound at
 * construction.
 */
package ai.obneren.speech.task

import ai.obneren.speech.task.WelcomePageTask.Companion.CANCELLED
import ai.obneren.speech.task.WelcomePageTask.Companion.INIT_CURRENT_SESSION_CACHE
import ai.obneren.speech.task.WelcomePageTask.Companion.INIT_DEVICE_HINT_VIEW
import ai.obneren.speech.task.WelcomePageTask.Companion.INIT_HINT_VIEW
import ai.obneren.speech.task.WelcomePageTask.Companion.INIT_NEXT_SESSION_CACHE
import ai.obneren.speech.task.WelcomePageTask.Companion.INIT_PRE_SESSION_CACHE
import ai.obneren.speech.task.WelcomePageTask.Companion.INIT_SESSION_CACHE_SUCCESS
import ai.obneren.speech.task.WelcomePageTask.Companion.STOPPED
import app.command.StateInfo
import java.util.concurrent.ConcurrentHashMap

class WelcomePageTask_StateTaskBinder(target: WelcomePageTask, stateMap: ConcurrentHashMap<String, StateInfo>) {
    init {
        // INIT is a literal key rather than a constant and is handled by onInit; every other key
        // is the string value of a WelcomePageTask constant.
        stateMap["INIT"] = StateInfo("INIT"			) { target.onInit() }
        stateMap[INIT_CURRENT_SESSION_CACHE] = StateInfo(INIT_CURRENT_SESSION_CACHE) { target.onCurrentSession() }
        // The key here is the string PRE_SESSION_CACHE_SUCCESS, which matches what the onStop in
        // onCurrentSession stores.
        stateMap[INIT_PRE_SESSION_CACHE] = StateInfo(INIT_PRE_SESSION_CACHE) { target.onInitPreSession() }
        stateMap[INIT_NEXT_SESSION_CACHE] = StateInfo(INIT_NEXT_SESSION_CACHE) { target.onInitNextSession() }
        stateMap[INIT_SESSION_CACHE_SUCCESS] = StateInfo(INIT_SESSION_CACHE_SUCCESS) { target.onSessionCacheSuccess() }
        stateMap[INIT_HINT_VIEW] = StateInfo(INIT_HINT_VIEW) { target.onHintView() }
        stateMap[INIT_DEVICE_HINT_VIEW] = StateInfo(INIT_DEVICE_HINT_VIEW) { target.onDeviceHintView() }
        // STOPPED and CANCELLED are the terminal states; their handlers only report to the
        // listener and schedule nothing.
        stateMap[STOPPED] = StateInfo(STOPPED			) { target.onStopped() }
        stateMap[CANCELLED] = StateInfo(CANCELLED		) { target.onCancelled() }
    }
}
