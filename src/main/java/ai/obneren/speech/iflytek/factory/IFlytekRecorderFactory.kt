/*
 * Creates a new HTStreamRecorder on every create call, identified by the constant key that getKey
 * returns.
 */
package ai.obneren.speech.iflytek.factory

import ai.obneren.speech.core.factory.IRecorderFactory
import ai.obneren.speech.core.recorder.IRecorder
import ai.obneren.speech.iflytek.recorder.HTStreamRecorder

class IFlytekRecorderFactory : IRecorderFactory {
    companion object {
        const val KEY = "iflytek.recorder"
    }

    override fun getKey(): String = KEY

    override fun create(): IRecorder {
        return HTStreamRecorder()
    }
}
