/*
 * Supplies the streaming wakeup implementation, BaiduStreamVoiceWakeuper rather than
 * BaiduVoiceWakeuper, under the key "baidu.voicewakeuper". Each create call returns a new
 * instance.
 */
package ai.obneren.speech.baidu.factory

import ai.obneren.speech.baidu.BaiduStreamVoiceWakeuper
import ai.obneren.speech.core.factory.IVoiceWakeuperFactory
import ai.obneren.speech.core.wakeuper.IVoiceWakeuper

class BaiduVoiceWakuperFactory : IVoiceWakeuperFactory {
    override fun create(): IVoiceWakeuper {
        return BaiduStreamVoiceWakeuper()
    }

    override fun getKey(): String {
        return KEY
    }

    companion object {
        const val KEY = "baidu.voicewakeuper"
    }
}
