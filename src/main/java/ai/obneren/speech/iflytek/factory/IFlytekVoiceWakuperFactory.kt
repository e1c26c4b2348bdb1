/*
 * Creates a new HTStreamWakeuper on every create call, identified by the constant key that getKey
 * returns.
 */
package ai.obneren.speech.iflytek.factory

import ai.obneren.speech.core.factory.IVoiceWakeuperFactory
import ai.obneren.speech.core.wakeuper.IVoiceWakeuper
import ai.obneren.speech.iflytek.wakeuper.HTStreamWakeuper

class IFlytekVoiceWakuperFactory : IVoiceWakeuperFactory {
    companion object {
        const val KEY = "iflytek.voicewakeuper"
    }

    override fun getKey(): String = KEY

    override fun create(): IVoiceWakeuper {
        return HTStreamWakeuper()
    }
}
