/*
 * Creates a new HTStreamRecognizer on every create call, identified by the constant key that
 * getKey returns.
 */
package ai.obneren.speech.iflytek.factory

import ai.obneren.speech.core.factory.IRecognizerFactory
import ai.obneren.speech.core.recognizer.IRecognizer
import ai.obneren.speech.iflytek.recognizer.HTStreamRecognizer

class IFlytekRecognizerFactory : IRecognizerFactory {
    companion object {
        const val KEY = "iflytek.recognizer"
    }

    override fun getKey(): String = KEY

    override fun create(): IRecognizer {
        return HTStreamRecognizer()
    }
}
