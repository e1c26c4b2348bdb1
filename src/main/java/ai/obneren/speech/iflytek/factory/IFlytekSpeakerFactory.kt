/*
 * Creates a new HTCacheSpeaker on every create call, identified by the constant key that getKey
 * returns.
 */
package ai.obneren.speech.iflytek.factory

import ai.obneren.speech.core.factory.ISpeakerFactory
import ai.obneren.speech.core.speaker.ISpeaker
import ai.obneren.speech.iflytek.synthesizer.HTCacheSpeaker

class IFlytekSpeakerFactory : ISpeakerFactory {
    companion object {
        const val KEY = "iflytek.speaker"
    }

    override fun getKey(): String = KEY

    override fun create(): ISpeaker {
        return HTCacheSpeaker()
    }
}
