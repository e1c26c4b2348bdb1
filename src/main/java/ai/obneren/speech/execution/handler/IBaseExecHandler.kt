/*
 * Base contract for execution handlers, with a default no-op hook and a default name lookup of
 * sessions.
 */
package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.session.Session
import ai.obneren.speech.task.MainTask
import app.command.state.StateTaskExecutor

interface IBaseExecHandler<in T : StateTaskExecutor> {
  fun handleExecution(baseTask: T, execution: Execution): Boolean
  fun startSearchLocationTip() { }
  /**
   * Returns an empty list unless the execution data is a non-empty String and the task is a
   * MainTask. Only then does it ask the session manager.
   */
  fun findSessionsByName(baseTask: T, execution: Execution): List<Session> {
    if (execution.data is String) {
      return (baseTask as? MainTask)?.run {
        val text = execution.data as String
        if (text.isNotEmpty()) sessionManager.findSessions(text) else emptyList()
      } ?: emptyList()
    }
    return emptyList()
  }
}
