/*
 * Registers the Baidu streaming recognizer under the key "baidu.recognizer". Each create call
 * returns a new BaiduStreamRecognizer, so callers do not share recognizer state.
 */
package ai.obneren.speech.baidu.factory

import ai.obneren.speech.baidu.BaiduStreamRecognizer
import ai.obneren.speech.core.factory.IRecognizerFactory
import ai.obneren.speech.core.recognizer.IRecognizer

class BaiduRecognizerFactory : IRecognizerFactory {
    override fun create(): IRecognizer {
        return BaiduStreamRecognizer()
    }

    override fun getKey(): String {
        return KEY
    }

    companion object {
        const val KEY = "baidu.recognizer"
    }
}
