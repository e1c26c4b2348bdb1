/*
 * Handles a navigation command. A non-empty destination string is reported to analytics and sent
 * as an async input-tips query. The query's callback moves the main task to location selection
 * with the tips found. A missing destination, no usable tips or a failed query instead schedules
 * the no-location task, whose result also leads to location selection. handleExecution returns
 * true before any async result arrives.
 */
package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.task.MainTask
import ai.obneren.speech.task.NoLocationTask
import android.text.TextUtils
import app.chat.util.AnalyticsUtil
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.core.SessionStore
import app.location.LocationHelper
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import timber.log.Timber

class NavigationHandler : IBaseExecHandler<MainTask> {
  override fun handleExecution(task: MainTask, execution: Execution): Boolean {
    (execution.data as? String)?.run {
      if (!TextUtils.isEmpty(this)) {
        // The analytics text is the fixed prefix followed by the destination.
        onMobNavigateStart(task, "导航去${execution.data}")
        val tls = arrayListOf<Tip>()
        (execution.data as? String)?.let {
          // The query is restricted to a fixed city string.
          Inputtips(task.context.applicationContext, InputtipsQuery(it, "杭州市"))
            .apply {
              setInputtipsListener(object : Inputtips.InputtipsListener {
                override fun onGetInputtips(result: MutableList<Tip>, rCode: Int) {
                  // Any other response code falls back to the no-location task.
                  if (rCode == 1000) {
                    result.forEach {
                      // Tips without a point are dropped, so every tip passed on carries
                      // coordinates.
                      if (it.point != null) tls.add(it)
                    }
                    if (tls.isNotEmpty()) {
                      // Capped at six. From 9 tips, 7 with points, the first 6 of those 7 are
                      // kept; subList is a view over tls.
                      val tips = if (tls.size > 6) tls.subList(0, 6) else tls
                      task.gotoState(StateTaskState("SWITCH_SEL_LOCATION",
                        TaskResult("", "", TaskState.STOPPED, TaskParams.of(
                          "KEY_TIP_LIST" to tips
                        ))
                      ))
                    } else {
                      scheduleNoLocation(task)
                    }
                  } else {
                    scheduleNoLocation(task)
                  }
                }
              })
            }.requestInputtipsAsyn()
          // A non-local return from handleExecution, taken right after the request is sent and
          // before the callback runs.
          return true
        }
        return true
      }
    }
    // Reached when data is not a String or is empty; reports the bare command text and goes
    // directly to the no-location task.
    onMobNavigateStart(task, "导航")
    scheduleNoLocation(task)
    return true
  }

  fun onMobNavigateStart(task: MainTask, executionText: String) {
    // Analytics is sent only after the location callback fires. It carries the resolved address,
    // the command text, and "1" or "0" for navigate mode.
    LocationHelper.requestLocation(true, callback = {
      val address = it.address
      val ctx = task.context
      AnalyticsUtil.reportTaggedEvent(ctx, (AnalyticsUtil.buildUserParams(SessionStore.instance.authToken, 1) as HashMap<String, String>).apply {
        put("Um_NavigationBegin", address)
        put("Um_Text", executionText)
        put("Um_Navigation", if (task.sessionManager.isNavigateMode) "1" else "0")
      }, "Um_key_NavigationLaunch")
      Timber.i(address)
    })
  }

  /**
   * Shared fallback when no destination tips are available.
   */
  private fun scheduleNoLocation(task: MainTask) {
    task.schedule(NoLocationTask(task.context), TaskParams(),
      object : NoOpTaskListener() {
        override fun onCancel(id: String, name: String, taskParams: TaskParams?) {
          // Cancelling assigns curTaskState directly as TASK_CANCELLED, with the cancelled params
          // as data.
          task.curTaskState = StateTaskState(
            "TASK_CANCELLED", TaskResult(data = taskParams)
          )
        }

        override fun onStop(id: String, name: String, result: TaskResult) {
          super.onStop(id, name, result)
          // Whatever the no-location task produced becomes the SWITCH_SEL_LOCATION payload, the
          // same state the tips path reaches.
          task.gotoState(StateTaskState("SWITCH_SEL_LOCATION", result))
        }
      }
    )
  }
}
