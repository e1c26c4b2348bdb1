/*
 * Supplies the Baidu versions of the speech engine's parts. init keeps the context weakly and
 * loads the credentials into the shared Config, and each factory getter returns one factory that
 * is created once per core. init must run before getContext, because contextRef is lateinit.
 */
package ai.obneren.speech.baidu

import ai.obneren.speech.baidu.factory.BaiduRecognizerFactory
import ai.obneren.speech.baidu.factory.BaiduRecorderFactory
import ai.obneren.speech.baidu.factory.BaiduSpeakerFactory
import ai.obneren.speech.baidu.factory.BaiduVoiceWakuperFactory
import ai.obneren.speech.core.core.ISpeechCore
import ai.obneren.speech.core.factory.IRecognizerFactory
import ai.obneren.speech.core.factory.IRecorderFactory
import ai.obneren.speech.core.factory.ISpeakerFactory
import ai.obneren.speech.core.factory.IVoiceWakeuperFactory
import android.content.Context
import java.lang.ref.WeakReference

/**
 * 百度语音组件，由 SpeechCore 按类名反射创建
 */
class BaiduSpeechCore : ISpeechCore {

    lateinit var contextRef: WeakReference<Context>

    private val voiceWakeuperFactory = BaiduVoiceWakuperFactory()
    private val recognizerFactory = BaiduRecognizerFactory()
    private val recorderFactory = BaiduRecorderFactory()
    private val speakerFactory = BaiduSpeakerFactory()

    /**
     * 读取清单中的百度 appid、key、secret
     */
    override fun init(context: Context) {
        this.contextRef = WeakReference(context)
        Config.getInstance().init(context)
    }

    override fun getContext(): Context {
        // Throws if init has not run, or if the context has since been garbage collected, because
        // the reference is weak.
        return contextRef.get()!!
    }

    override fun getVoiceWakeuperFactory(): IVoiceWakeuperFactory = voiceWakeuperFactory

    override fun getRecognizerFactory(): IRecognizerFactory = recognizerFactory

    override fun getRecorderFactory(): IRecorderFactory = recorderFactory

    override fun getSpeakerFactory(): ISpeakerFactory = speakerFactory
}
