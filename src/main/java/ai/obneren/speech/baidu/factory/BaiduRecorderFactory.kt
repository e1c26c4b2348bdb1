/*
 * Supplies BaiduRecorder under the key "baidu.recorder" and builds a fresh recorder on every
 * create call, so instances are never shared.
 */
package ai.obneren.speech.baidu.factory

import ai.obneren.speech.baidu.BaiduRecorder
import ai.obneren.speech.core.factory.IRecorderFactory
import ai.obneren.speech.core.recorder.IRecorder

class BaiduRecorderFactory : IRecorderFactory {
    override fun create(): IRecorder {
        return BaiduRecorder()
    }

    override fun getKey(): String {
        return KEY
    }

    companion object {
        const val KEY = "baidu.recorder"
    }
}
