/*
 * Prompts for a destination. When an unknown execution carries non-empty text, it asks the AMap
 * input-tips service for places that match that text in a fixed city. The hint getters supply the
 * prompts from string resources. The separate exec-handler binder registers the UNKNOWN handler,
 * which starts the request and returns at once. Later the task either stops with the tip list as
 * its result or goes through checkRoundWhenEmpty.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.push.IPushView
import ai.obneren.speech.push.PushTask
import android.content.Context
import android.text.TextUtils
import app.speech.playback.TextPlayer
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import com.amap.api.services.core.AMapException
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip

/**
 * Asks for a destination and looks up matching place tips for the spoken name.
 */
class NoLocationTask(context: Context) : PushTask<String, IPushView<String>>(context) {

    override fun getInitHint(): String {
        return TextPlayer.getFormattedString(context, ai.obneren.speech.iflytek.R.array.dm_where_to_go)
    }

    override fun getFirstUnknownHint(): String {
        return TextPlayer.getFormattedString(context, ai.obneren.yogo.R.array.amap_navi_lbs_search_header_layout)
    }

    override fun getFirstEmptyHint(): String {
        return TextPlayer.getFormattedString(context, ai.obneren.yogo.R.array.toast_view)
    }

    override fun getSecondEmptyHint(): String {
        return TextPlayer.getFormattedString(context, ai.obneren.speech.iflytek.R.array.dm_recognize_second_no_spoken)
    }

    override fun getSecondUnknownHint(): String {
        return TextPlayer.getFormattedString(context, ai.obneren.yogo.R.array.navi_alert_layout)
    }

    /**
     * Returns true in every case, including when data is not a non-empty string and no request is
     * made. The task argument supplies the context used to build the query.
     */
    fun onExecUnknown(task: NoLocationTask, execution: Execution): Boolean {
        if (execution.data is String) {
            if (!TextUtils.isEmpty(execution.data as String)) {
                var tipList: MutableList<Tip> = arrayListOf()
                if (execution.data is String) {
                    val name = execution.data as String
                    // The query city is fixed to Hangzhou, whatever the spoken text.
                    val inputQuery = InputtipsQuery(name, "杭州市")
                    val inputTip = Inputtips(task.context.applicationContext, inputQuery)
                    // The reply arrives asynchronously, and the task changes state only here. A
                    // result code other than success counts the same as an empty answer.
                    inputTip.setInputtipsListener(object : Inputtips.InputtipsListener {
                        override fun onGetInputtips(list: MutableList<Tip>, resultCode: Int) {
                            if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                                // keep at most six tips that have a location
                                list.forEach {
                                    if (null != it.point) {
                                        tipList.add(it)
                                    }
                                }
                                // For example, nine tips that have a point are cut to the first
                                // six, and three are kept as they are.
                                tipList = if (tipList.size > 6) tipList.subList(0, 6) else tipList
                                if (tipList.isEmpty()) {
                                    checkRoundWhenEmpty()
                                } else {
                                    // Stops the task and hands the tips to the listener under
                                    // KEY_TIP_LIST.
                                    state = TaskState.STOPPED
                                    listener.onStop(id, this@NoLocationTask.name, TaskResult(id, this@NoLocationTask.name, state, TaskParams.of("KEY_TIP_LIST" to tipList), null))
                                }
                            } else {
                                checkRoundWhenEmpty()
                            }
                        }
                    })
                    inputTip.requestInputtipsAsyn()
                }
            }
        }
        return true
    }

}
