/*
 * Fills a caller-supplied concurrent map so that each supported ExecutionType is dispatched to a
 * handler method on the given MainTask. All registrations happen once, at construction, and the
 * map is shared with whoever reads the handlers later. Each lambda forwards the task and execution
 * it receives to the captured target.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.execution.ExecutionType

import app.command.ExecHandlerInfo

import java.util.concurrent.ConcurrentHashMap

/**
 * Registers the execution handlers of [MainTask] by execution type.
 */
class MainTask_ExecHandlerBinder(target: MainTask, map: ConcurrentHashMap<ExecutionType, ExecHandlerInfo<MainTask>>) {
    /**
     * Every put runs in the constructor, so the map is complete as soon as the binder exists. A
     * type that is already present is overwritten, since ConcurrentHashMap keeps one value per
     * key.
     */
    init {
        // The key is repeated as the first ExecHandlerInfo argument. The lambda hands the received
        // task and execution to target's method, rather than passing target itself.
        map[ExecutionType.SEND_MSG] = ExecHandlerInfo(
            ExecutionType.SEND_MSG
        ) { task, execution -> target.onSendMsg(task, execution) }
        map[ExecutionType.REPLY] = ExecHandlerInfo(
            ExecutionType.REPLY
        ) { task, execution -> target.onReply(task, execution) }
        map[ExecutionType.CALL] = ExecHandlerInfo(
            ExecutionType.CALL
        ) { task, execution -> target.onCall(task, execution) }
        map[ExecutionType.VOLUME] = ExecHandlerInfo(
            ExecutionType.VOLUME
        ) { task, execution -> target.onVolume(task, execution) }
        map[ExecutionType.PREVIOUS] = ExecHandlerInfo(
            ExecutionType.PREVIOUS
        ) { task, execution -> target.onPrevious(task, execution) }
        map[ExecutionType.NEXT] = ExecHandlerInfo(
            ExecutionType.NEXT
        ) { task, execution -> target.onNext(task, execution) }
        map[ExecutionType.EXIT_DRIVING] = ExecHandlerInfo(
            ExecutionType.EXIT_DRIVING
        ) { task, execution -> target.onExitDriving(task, execution) }
        map[ExecutionType.EXIT_NAVIGATION] = ExecHandlerInfo(
            ExecutionType.EXIT_NAVIGATION
        ) { task, execution -> target.onExitNavigation(task, execution) }
        // The voice ON and OFF types go to two separate methods, not one method with a flag.
        map[ExecutionType.NAVIGATION_VOICE_ON] = ExecHandlerInfo(
            ExecutionType.NAVIGATION_VOICE_ON
        ) { task, execution -> target.navigationVoiceOn(task, execution) }
        map[ExecutionType.NAVIGATION_VOICE_OFF] = ExecHandlerInfo(
            ExecutionType.NAVIGATION_VOICE_OFF
        ) { task, execution -> target.navigationVoiceOff(task, execution) }
        map[ExecutionType.NAVIGATION] = ExecHandlerInfo(
            ExecutionType.NAVIGATION
        ) { task, execution -> target.onNavigation(task, execution) }
        // CHAT_ROOM and LIVE_ROOM route to the recommendation handlers, while the EXIT_CHAT_ROOM
        // and EXIT_LIVE_ROOM types below have their own exit handlers.
        map[ExecutionType.CHAT_ROOM] = ExecHandlerInfo(
            ExecutionType.CHAT_ROOM
        ) { task, execution -> target.onRecommendChatRoom(task, execution) }
        map[ExecutionType.LIVE_ROOM] = ExecHandlerInfo(
            ExecutionType.LIVE_ROOM
        ) { task, execution -> target.onRecommendLiveRoom(task, execution) }
        map[ExecutionType.HELP] = ExecHandlerInfo(
            ExecutionType.HELP
        ) { task, execution -> target.onHelp(task, execution) }
        map[ExecutionType.EXIT_CHAT_ROOM] = ExecHandlerInfo(
            ExecutionType.EXIT_CHAT_ROOM
        ) { task, execution -> target.onExitChatRoom(task, execution) }
        map[ExecutionType.EXIT_LIVE_ROOM] = ExecHandlerInfo(
            ExecutionType.EXIT_LIVE_ROOM
        ) { task, execution -> target.onExitLiveRoom(task, execution) }
        map[ExecutionType.UNREAD_MSG] = ExecHandlerInfo(
            ExecutionType.UNREAD_MSG
        ) { task, execution -> target.onUnreadMsg(task, execution) }
        map[ExecutionType.TAKE_SEAT] = ExecHandlerInfo(
            ExecutionType.TAKE_SEAT
        ) { task, execution -> target.onTakeSeat(task, execution) }
        // Nineteen types are registered in total, and any ExecutionType not listed gets no entry
        // from this binder.
        map[ExecutionType.SEND_GIFT] = ExecHandlerInfo(
            ExecutionType.SEND_GIFT
        ) { task, execution -> target.onSendGift(task, execution) }
    }
}
