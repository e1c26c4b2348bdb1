/*
 * Adapts the iFlytek SDK to ISpeechCore: init keeps the context weakly and initializes the shared
 * IFlytekSpeech instance. Each factory getter returns one object built with this core, so every
 * caller gets the same four factory instances.
 */
package ai.obneren.speech.iflytek

import ai.obneren.speech.core.core.ISpeechCore
import ai.obneren.speech.core.factory.IRecognizerFactory
import ai.obneren.speech.core.factory.IRecorderFactory
import ai.obneren.speech.core.factory.ISpeakerFactory
import ai.obneren.speech.core.factory.IVoiceWakeuperFactory
import ai.obneren.speech.iflytek.factory.IFlytekRecognizerFactory
import ai.obneren.speech.iflytek.factory.IFlytekRecorderFactory
import ai.obneren.speech.iflytek.factory.IFlytekSpeakerFactory
import ai.obneren.speech.iflytek.factory.IFlytekVoiceWakuperFactory

import android.content.Context

import java.lang.ref.WeakReference

class IFlytekSpeechCore : ISpeechCore {
    override fun init(context: Context) {
        this.contextRef = WeakReference(context)
        IFlytekSpeech.instance.init(context, "YOUR_IFLYTEK_APP_ID", false)
    }
    override fun getContext(): Context {
        // Needs init to have run first: reading the unset lateinit field throws, and the !! throws
        // if the context has since been garbage collected.
        return contextRef.get()!!
    }

    private val voiceWakeuperFactory = IFlytekVoiceWakuperFactory()
    private val recognizerFactory = IFlytekRecognizerFactory()
    private val recorderFactory = IFlytekRecorderFactory()
    private val speakerFactory = IFlytekSpeakerFactory()

    override fun getVoiceWakeuperFactory(): IVoiceWakeuperFactory = voiceWakeuperFactory
    override fun getRecognizerFactory(): IRecognizerFactory = recognizerFactory
    override fun getRecorderFactory(): IRecorderFactory = recorderFactory
    override fun getSpeakerFactory(): ISpeakerFactory = speakerFactory
    
    /**
     * Held weakly so this core does not by itself keep the context alive.
     */
    lateinit var contextRef: WeakReference<Context>
}
