/*
 * Contract for a recorder started with a config and listener.
 */
package ai.obneren.speech.core.recorder

import android.content.Context

interface IRecorder {
    fun start(context: Context, config: RecordConfig, listener: IRecorderListener)
    fun stop()     // 停止
    fun cancel()   // 取消
}
