/*
 * Supplies BaiduSynthesizer as the speaker for the key "baidu.speaker". Each create returns a new
 * instance, and that instance builds its own engine and track when started.
 */
package ai.obneren.speech.baidu.factory

import ai.obneren.speech.baidu.BaiduSynthesizer
import ai.obneren.speech.core.factory.ISpeakerFactory
import ai.obneren.speech.core.speaker.ISpeaker

class BaiduSpeakerFactory : ISpeakerFactory {
    override fun create(): ISpeaker {
        return BaiduSynthesizer()
    }

    override fun getKey(): String {
        return KEY
    }

    companion object {
        const val KEY = "baidu.speaker"
    }
}
