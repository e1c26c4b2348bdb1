/*
 * Fills a caller-supplied map from execution type to handler entry, so that a PushTask can find
 * the method for an incoming Execution by its type. Each entry's lambda forwards the task and
 * execution it is given to the matching method on the bound target. All the work happens in the
 * constructor, and the binder keeps no fields afterward.
 */
package ai.obneren.speech.push

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.execution.ExecutionType

import app.command.ExecHandlerInfo

import java.util.concurrent.ConcurrentHashMap

/**
 * Neither constructor argument is stored. The map belongs to the caller, who must pass it in
 * before looking anything up, since every entry is added during construction.
 */
class PushTask_ExecHandlerBinder<ITEM, PUSH_VIEW : IPushView<ITEM>>(
    target: PushTask<ITEM, PUSH_VIEW>,
    map: ConcurrentHashMap<ExecutionType, ExecHandlerInfo<PushTask<ITEM, PUSH_VIEW>>>
) {
    /**
     * Thirteen entries are added. Each put replaces any entry already stored under the same type,
     * so running this twice on one map leaves thirteen entries, not twenty-six.
     */
    init {
        // The lambda calls the method on target, the PushTask captured at construction, and passes
        // task as an argument. So if the map is shared, dispatch still reaches this target even
        // when the caller supplies a different task.
        map.put(
            ExecutionType.SEND_MSG,
            ExecHandlerInfo(ExecutionType.SEND_MSG) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.onExecSendMsg(task, execution)
            })
        map.put(
            ExecutionType.UNREAD_MSG,
            ExecHandlerInfo(ExecutionType.UNREAD_MSG) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.onExecUnreadMsg(task, execution)
            })
        map.put(
            ExecutionType.CALL,
            ExecHandlerInfo(ExecutionType.CALL) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.onExecCall(task, execution)
            })
        map.put(
            ExecutionType.NAVIGATION,
            ExecHandlerInfo(ExecutionType.NAVIGATION) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.onExecNavigation(task, execution)
            })
        map.put(
            ExecutionType.CHAT_ROOM,
            ExecHandlerInfo(ExecutionType.CHAT_ROOM) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.onExecChatRoom(task, execution)
            })
        map.put(
            ExecutionType.LIVE_ROOM,
            ExecHandlerInfo(ExecutionType.LIVE_ROOM) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.onExecLiveRoom(task, execution)
            })
        map.put(
            ExecutionType.PREVIOUS,
            ExecHandlerInfo(ExecutionType.PREVIOUS) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.onExecPrevious(task, execution)
            })
        map.put(
            ExecutionType.NEXT,
            ExecHandlerInfo(ExecutionType.NEXT) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.onExecNext(task, execution)
            })
        map.put(
            ExecutionType.EXIT_DRIVING,
            ExecHandlerInfo(ExecutionType.EXIT_DRIVING) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.onExecExitDriving(task, execution)
            })
        map.put(
            ExecutionType.VOLUME,
            ExecHandlerInfo(ExecutionType.VOLUME) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.onExecVolume(task, execution)
            })
        // This entry calls onExitDriving, while the EXIT_DRIVING entry above calls
        // onExecExitDriving.
        map.put(
            ExecutionType.EXIT_NAVIGATION,
            ExecHandlerInfo(ExecutionType.EXIT_NAVIGATION) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.onExitDriving(task, execution)
            })
        // The voice on and off types go to navigationVoiceOn and navigationVoiceOff, which have no
        // onExec prefix.
        map.put(
            ExecutionType.NAVIGATION_VOICE_ON,
            ExecHandlerInfo(ExecutionType.NAVIGATION_VOICE_ON) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.navigationVoiceOn(task, execution)
            })
        map.put(
            ExecutionType.NAVIGATION_VOICE_OFF,
            ExecHandlerInfo(ExecutionType.NAVIGATION_VOICE_OFF) { task: PushTask<ITEM, PUSH_VIEW>, execution: Execution ->
                target.navigationVoiceOff(task, execution)
            })
    }
}
