/*
 * Declares a constructor-only type that pairs a MenuExecutor with a concurrent map from
 * ExecutionType to its handler info.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.execution.ExecutionType
import app.command.ExecHandlerInfo
import java.util.concurrent.ConcurrentHashMap

class MenuExecutor_ExecHandlerBinder(target: MenuExecutor, map: ConcurrentHashMap<ExecutionType, ExecHandlerInfo<MenuExecutor>>)
