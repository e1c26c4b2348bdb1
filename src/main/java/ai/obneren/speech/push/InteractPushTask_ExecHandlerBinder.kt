/*
 * Fills a shared handler map so that each of thirteen execution types is dispatched to one method
 * on the target task. All the work happens in the init block, and no reference to the map or the
 * target is kept as a field. Each stored lambda captures the target, so a dispatched handler
 * always calls into that target, even when a different task is passed as its first argument.
 */
package ai.obneren.speech.push

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.execution.ExecutionType
import app.command.ExecHandlerInfo
import java.util.concurrent.ConcurrentHashMap

// Registers the target's execution handlers, keyed by the execution type they handle.
class InteractPushTask_ExecHandlerBinder<ITEM, PUSH_VIEW : IPushView<ITEM>>(
        target: InteractPushTask<ITEM, PUSH_VIEW>,
        map: ConcurrentHashMap<ExecutionType, ExecHandlerInfo<InteractPushTask<ITEM, PUSH_VIEW>>>
) {
    /**
     * Entries are written with map set, so a type already present in the map is replaced by this
     * binding, while keys not listed here are left as they are.
     */
    init {

        // The single var type is reassigned before each entry so that the map key and the type
        // stored inside ExecHandlerInfo always match.
        var type = ExecutionType.SEND_MSG
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.onExecSendMsg(task, exec)
        }

        type = ExecutionType.UNREAD_MSG
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.onExecUnreadMsg(task, exec)
        }

        type = ExecutionType.CALL
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.onExecCall(task, exec)
        }

        type = ExecutionType.NAVIGATION
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.onExecNavigation(task, exec)
        }

        type = ExecutionType.CHAT_ROOM
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.onExecChatRoom(task, exec)
        }

        type = ExecutionType.LIVE_ROOM
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.onExecLiveRoom(task, exec)
        }

        type = ExecutionType.PREVIOUS
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.onExecPrevious(task, exec)
        }

        type = ExecutionType.NEXT
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.onExecNext(task, exec)
        }

        type = ExecutionType.EXIT_DRIVING
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.onExecExitDriving(task, exec)
        }

        type = ExecutionType.VOLUME
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.onExecVolume(task, exec)
        }

        // EXIT_NAVIGATION goes to onExitDriving, not to onExecExitDriving, which EXIT_DRIVING uses
        // above, so the two exit types take different paths.
        type = ExecutionType.EXIT_NAVIGATION
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.onExitDriving(task, exec)
        }

        // The two voice toggles are bound to separate methods, and because every key here is
        // distinct, the order of the puts has no effect on the result.
        type = ExecutionType.NAVIGATION_VOICE_ON
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.navigationVoiceOn(task, exec)
        }

        type = ExecutionType.NAVIGATION_VOICE_OFF
        map[type] = ExecHandlerInfo(type){
            task: InteractPushTask<ITEM, PUSH_VIEW>, exec: Execution -> target.navigationVoiceOff(task, exec)
        }
    }
}
