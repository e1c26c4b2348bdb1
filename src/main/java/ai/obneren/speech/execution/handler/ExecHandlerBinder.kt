/*
 * Registers and dispatches execution handlers per execution type. bind loads, by reflection, a
 * companion class named after each class in the executor's hierarchy, and gives each one the
 * executor and the shared map. handleExecution then looks up the handler for an execution's type
 * and runs it.
 */
package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.execution.ExecutionType
import app.command.ExecHandlerInfo
import app.command.state.StateTaskExecutor
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * 处理 ExecHandler 的绑定及执行
 */
class ExecHandlerBinder {
  private val execHandlerMap = ConcurrentHashMap<ExecutionType, ExecHandlerInfo<StateTaskExecutor>>()

  fun bind(taskExecutor: StateTaskExecutor) {
    val classes = mutableListOf<Class<*>>()
    var superClazz: Class<out StateTaskExecutor> = taskExecutor.javaClass
    // Collects the executor's own class and its ancestors, stopping before StateTaskExecutor
    // itself; names are compared as canonical names.
    while (superClazz.canonicalName != StateTaskExecutor::class.java.canonicalName) {
      classes.add(superClazz)
      superClazz = superClazz.superclass as Class<out StateTaskExecutor>
    }

    // Reversed so the binder of a superclass runs before its subclass's. For C extends B extends
    // StateTaskExecutor, the order is B then C.
    classes.reverse()
    classes.forEach {
      try {
        val clazz = Class.forName("${it.canonicalName}_ExecHandlerBinder")
        val constructor = clazz.getConstructor(it, ConcurrentHashMap::class.java)
        constructor.newInstance(taskExecutor, execHandlerMap)
      } catch (e: ClassNotFoundException) {
        Timber.d("$it do not have ExecHandlerBinder")
      }
    }
  }

  fun handleExecution(taskExecutor: StateTaskExecutor, execution: Execution): Boolean {
    // Returns false when no handler is registered for the type; otherwise returns the handler's
    // own result.
    return execHandlerMap[execution.type]?.let {
      it.handler.run {
        Timber.d("handleExecution: $this")
        invoke(taskExecutor, execution)
      }
    } ?: false
  }
}
