/*
 * Fills a shared, thread-safe map from state names to StateInfo records, each pairing the name
 * with a bound method reference on one MainTask. All registration happens once, in the
 * constructor, so the map is complete as soon as a binder has been built. Code holding the map can
 * then look up a state name and reach the matching handler on that target.
 */
package ai.obneren.speech.task

import app.command.StateInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * The target and map are plain constructor parameters, not properties, so the binder keeps no
 * reference to either after init. The map's entries keep the target reachable through their bound
 * references.
 */
class MainTask_StateTaskBinder(target: MainTask, stateMap:ConcurrentHashMap<String, StateInfo>) {

    init {
        // put replaces any entry already stored under the same key, so building a second binder on
        // the same map rebinds every name to the newer target. Each key matches the name given to
        // its StateInfo.
        stateMap.put("INIT", StateInfo("INIT", target::onInit))
        stateMap.put("INIT_SUCCESS", StateInfo("INIT_SUCCESS", target::onInitSuccess))
        stateMap.put("START_WAKEUP", StateInfo("START_WAKEUP", target::onStartWakeup))
        stateMap.put("WAKED_UP", StateInfo("WAKED_UP", target::onWakedUp))
        stateMap.put("EXECUTION", StateInfo("EXECUTION", target::onExecution))
        stateMap.put("PARSE_COMMAND_CANCELLED", StateInfo("PARSE_COMMAND_CANCELLED", target::onParseCommandCancelled))
        stateMap.put("TASK_CANCELLED", StateInfo("TASK_CANCELLED", target::onCancelled))
        stateMap.put("LIVE_ROOM_KICKED", StateInfo("LIVE_ROOM_KICKED", target::performLiveRoomKicked))
        stateMap.put("EXIT_DRIVE", StateInfo("EXIT_DRIVE", target::onExitDrive))
        stateMap.put("LIVE_ROOM_ONLINE", StateInfo("LIVE_ROOM_ONLINE", target::onLiveRoomOnline))
        stateMap.put("LIVE_ROOM_OFFLINE", StateInfo("LIVE_ROOM_OFFLINE", target::onLiveRoomOffline))
        stateMap.put("MIC_INVITATION", StateInfo("MIC_INVITATION", target::onMicInvitation))
        stateMap.put("MIC_UP", StateInfo("MIC_UP", target::onPerformMicUp))
        stateMap.put("MIC_UP_SUCCESS", StateInfo("MIC_UP_SUCCESS", target::onMicUpSuccess))
        stateMap.put("MIC_DOWN", StateInfo("MIC_DOWN", target::onPerformMicDown))
        stateMap.put("SHOW_HELP", StateInfo("SHOW_HELP", target::onShowHelp))
        stateMap.put("SWITCH_SESSION", StateInfo("SWITCH_SESSION", target::onSwitchSession))
        // Keys need not match handler names: a lookup of "START_CALL" reaches onCall, and renaming
        // the method leaves the key unchanged.
        stateMap.put("START_CALL", StateInfo("START_CALL", target::onCall))
        stateMap.put("ACCEPT_CALL", StateInfo("ACCEPT_CALL", target::onAcceptCall))
        stateMap.put("CALL_COMPLETE", StateInfo("CALL_COMPLETE", target::callComplete))
        stateMap.put("GOTO_PREVIOUS", StateInfo("GOTO_PREVIOUS", target::onGotoPrevious))
        stateMap.put("GOTO_NEXT", StateInfo("GOTO_NEXT", target::onGotoNext))
        stateMap.put("SWITCH_SEL_LOCATION", StateInfo("SWITCH_SEL_LOCATION", target::switchSelLocation))
        stateMap.put("EXIT_SESSION", StateInfo("EXIT_SESSION", target::onExitSession))
        stateMap.put("SWITCH_SESSION_SUCCESS", StateInfo("SWITCH_SESSION_SUCCESS", target::onSwitchSessionSuccess))
        stateMap.put("SWITCH_SESSION_FAILED", StateInfo("SWITCH_SESSION_FAILED", target::onSwitchSessionFailed))
        stateMap.put("RECORD", StateInfo("RECORD", target::onRecord))

        stateMap.put("RECORD_SUCCESS", StateInfo("RECORD_SUCCESS", target::onRecordSuccess))
        stateMap.put("RECORD_FAILED", StateInfo("RECORD_FAILED", target::onRecordFailed))
        stateMap.put("NEW_MESSAGE", StateInfo("NEW_MESSAGE", target::onNewMessage))
        stateMap.put("IDLE", StateInfo("IDLE", target::onIdle))
        stateMap.put("SEND_GIFT", StateInfo("SEND_GIFT", target::onSendGift))
        // Keys compare as exact, case-sensitive strings, so a caller must use this spelling to
        // find onIncomingCall.
        stateMap.put("INCOMMING_CALL", StateInfo("INCOMMING_CALL", target::onIncomingCall))
    }
}
