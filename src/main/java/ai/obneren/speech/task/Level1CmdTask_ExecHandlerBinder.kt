/*
 * On construction, writes Level1CmdTask's eight command handlers into the given map, each keyed by
 * its ExecutionType and wrapping a method reference bound to target. Existing entries for those
 * types are replaced, and the binder keeps neither argument after init.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.execution.ExecutionType

import app.command.ExecHandlerInfo

import java.util.concurrent.ConcurrentHashMap

class Level1CmdTask_ExecHandlerBinder(target: Level1CmdTask, map: ConcurrentHashMap<ExecutionType, ExecHandlerInfo<Level1CmdTask>>) {
    init {
        with(ExecutionType.CONFIRM) {
            map[this] = ExecHandlerInfo(this, target::onConfirm)
        }
        with(ExecutionType.IGNORE) {
            map[this] = ExecHandlerInfo(this, target::onIgnore)
        }
        with(ExecutionType.SELECT_NUMBER) {
            map[this] = ExecHandlerInfo(this, target::onSelectNumber)
        }
        with(ExecutionType.PREVIOUS_PAGE) {
            map[this] = ExecHandlerInfo(this, target::onPreviousPage)
        }
        with(ExecutionType.NEXT_PAGE) {
            map[this] = ExecHandlerInfo(this, target::onNextPage)
        }
        // EXIT_NAVIGATION is bound to onExitDriving, so it reaches the same navigate-mode check as
        // the two voice types.
        with(ExecutionType.EXIT_NAVIGATION) {
            map[this] = ExecHandlerInfo(this, target::onExitDriving)
        }
        with(ExecutionType.NAVIGATION_VOICE_ON) {
            map[this] = ExecHandlerInfo(this, target::navigationVoiceOn)
        }
        with(ExecutionType.NAVIGATION_VOICE_OFF) {
            map[this] = ExecHandlerInfo(this, target::navigationVoiceOff)
        }
    }
}
