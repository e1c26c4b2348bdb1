/*
 * A registry of engine factories. init loads two ISpeechCore implementations by class name through
 * reflection and registers their wakeup, recognizer, recorder and speaker factories in one map per
 * kind, keyed by each factory's getKey(). It then picks a default for each kind. The default
 * getters look up the chosen key and throw if none was set, so init must run before them. The
 * setDefault methods switch a kind's default to the first registered key that contains a given
 * type string.
 */
package ai.obneren.speech.core.core

import ai.obneren.speech.core.factory.IRecognizerFactory
import ai.obneren.speech.core.factory.IRecorderFactory
import ai.obneren.speech.core.factory.ISpeakerFactory
import ai.obneren.speech.core.factory.IVoiceWakeuperFactory
import android.content.Context
import android.util.ArrayMap

object SpeechCore {

    /**
     * Reading this through getContext before init throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * 语音唤醒组件
     */
    const val FACTORY_VOICE_WAKEUPER : String = "wakeuper"

    /**
     * 语音识别组件
     */
    const val FACTORY_RECOGNIZER : String = "recognizer"

    /**
     * 录音组件
     */
    const val FACTORY_RECORDER : String = "recorder"

    /**
     * TTS语音合成组件
     */
    const val FACTORY_SPEAKER : String = "speaker"

    /**
     * 使用讯飞类型组件
     */
    const val TYPE_IFLYTEK = "iflytek"

    /**
     * 使用百度类型组件
     */
    const val TYPE_BAIDU = "baidu"

    /**
     * 默认语音唤醒组件的实现
     */
    private val voiceWakuperClassNames  = arrayOf(
        "ai.obneren.speech.iflytek.factory.IFlytekVoiceWakuperFactory",
        "ai.obneren.speech.baidu.factory.BaiduVoiceWakuperFactory"
    )
    /**
     * 默认语音识别组件的实现
     */
    private val recognizerClassNames  = arrayOf(
        "ai.obneren.speech.iflytek.factory.IFlytekRecognizerFactory",
        "ai.obneren.speech.baidu.factory.BaiduRecognizerFactory"
    )

    /**
     * 默认录音实现
     */
    private val recorderClassNames  = arrayOf(
        "ai.obneren.speech.iflytek.factory.IFlytekRecorderFactory",
        "ai.obneren.speech.baidu.factory.BaiduRecorderFactory"
    )

    /**
     * A second factory registered with the same key replaces the first one.
     */
    private val voiceWakeuperFactoryMap : ArrayMap<String, IVoiceWakeuperFactory> = ArrayMap()
    private val recognizerFactoryMap : ArrayMap<String, IRecognizerFactory> = ArrayMap()
    private val recorderFactoryMap : ArrayMap<String, IRecorderFactory> = ArrayMap()
    private val speakerFactoryMap : ArrayMap<String, ISpeakerFactory> = ArrayMap()

    /**
     *默认组件类型
     */
    private var defaultFactoryMap : ArrayMap<String, String> = ArrayMap()

    @JvmStatic
    fun init(context: Context) {
        this.context = context
        // Registration order here does not decide the defaults, because ArrayMap keeps its entries
        // ordered by key hash rather than by insertion.
        initSpeechCore(context, "ai.obneren.speech.baidu.BaiduSpeechCore")
        initSpeechCore(context, "ai.obneren.speech.iflytek.IFlytekSpeechCore")
        initDefaultFactory()
    }

    /**
     * 初始化默认语音组件
     */
    private fun initDefaultFactory() {
        // valueAt(0) takes the entry with the lowest key hash, and it needs at least one
        // registered factory of each kind, so at least one engine must have loaded.
        voiceWakeuperFactoryMap.valueAt(0).apply {
            defaultFactoryMap[FACTORY_VOICE_WAKEUPER] = this.getKey()
        }
        recognizerFactoryMap.valueAt(0).apply {
            defaultFactoryMap[FACTORY_RECOGNIZER] = this.getKey()
        }
        recorderFactoryMap.valueAt(0).apply {
            defaultFactoryMap[FACTORY_RECORDER] = this.getKey()
        }
        speakerFactoryMap.valueAt(0).apply {
            defaultFactoryMap[FACTORY_SPEAKER] = this.getKey()
        }
    }

    /**
     * 初始化语音组件
     */
    private fun initSpeechCore(context: Context, className: String) {
        try {
            val interfaceClz = ISpeechCore::class.java
            // An engine that is not bundled makes forName throw ClassNotFoundException, which is
            // caught below; a class that does not implement ISpeechCore is skipped.
            val implClz = Class.forName(className)
            if (interfaceClz.isAssignableFrom(implClz)) {
                (implClz.newInstance() as ISpeechCore).apply {
                    // The engine is initialised before its factories are requested, so each
                    // factory is created after the engine has the context.
                    init(context)
                    getVoiceWakeuperFactory().apply {
                        voiceWakeuperFactoryMap[this.getKey()] = this
                    }
                    getRecognizerFactory().apply {
                        recognizerFactoryMap[this.getKey()] = this
                    }
                    getRecorderFactory().apply {
                        recorderFactoryMap[this.getKey()] = this
                    }
                    getSpeakerFactory().apply {
                        speakerFactoryMap[this.getKey()] = this
                    }
                }
            }
        } catch (e : ClassNotFoundException) {
            // 未集成该实现，跳过
        }
    }

    @JvmStatic
    fun getContext() = context

    /**
     * Returns a new list each time, so factories registered later do not appear in lists already
     * handed out.
     */
    @JvmStatic
    val availableWakeuperFactories
        get() = voiceWakeuperFactoryMap.values.toList()

    @JvmStatic
    val availableRecognizerFactories
        get() = recognizerFactoryMap.values.toList()

    @JvmStatic
    val availableRecorderFactories
        get() = recorderFactoryMap.values.toList()

    @JvmStatic
    val availableSpeakerFactories
        get() = speakerFactoryMap.values.toList()

    /**
     * 默认语音唤醒组件
     */
    @JvmStatic
    val voiceWakeuperFactory get() = voiceWakeuperFactoryMap[defaultFactoryMap[FACTORY_VOICE_WAKEUPER]]!!

    /**
     * 默认语音识别组件
     */
    @JvmStatic
    val recognizerFactory get() = recognizerFactoryMap[defaultFactoryMap[FACTORY_RECOGNIZER]]!!

    /**
     * 默认录音组件
     */
    @JvmStatic
    val recorderFactory get() = recorderFactoryMap[defaultFactoryMap[FACTORY_RECORDER]]!!

    /**
     * 默认语音合成组件
     */
    @JvmStatic
    val speakerFactory get() = speakerFactoryMap[defaultFactoryMap[FACTORY_SPEAKER]]!!

    /**
     * 设置默认语音识别组件
     * @param type 组件类型
     */
    @JvmStatic
    fun setDefaultRecognizerFactory( type : String) {
        // Matches by substring: for example, TYPE_BAIDU selects the first key in ArrayMap order
        // that contains "baidu". If no key matches, the current default stays.
        recognizerFactoryMap.keys.find { it.contains(type) }?.apply { defaultFactoryMap[FACTORY_RECOGNIZER] = this }
    }

    /**
     * 设置默认录音组件
     * @param type 组件类型
     */
    @JvmStatic
    fun setDefaultRecorderFactory( type : String) {
        // Uses the same substring rule as the recognizer, applied to recorder keys.
        recorderFactoryMap.keys.find { it.contains(type) }?.apply { defaultFactoryMap[FACTORY_RECORDER] = this }
    }

    /**
     * 设置默认语音合成组件
     * @param type 组件类型
     */
    @JvmStatic
    fun setDefaultSpeakerFactory( type : String) {
        // Uses the same substring rule, applied to speaker keys.
        speakerFactoryMap.keys.find { it.contains(type) }?.apply { defaultFactoryMap[FACTORY_SPEAKER] = this }
    }

    /**
     * 设置默认语音唤醒组件
     * @param type 组件类型
     */
    @JvmStatic
    fun setDefaultVoiceWakuperFactory( type : String) {
        // Uses the same substring rule, applied to wakeup keys.
        voiceWakeuperFactoryMap.keys.find { it.contains(type) }?.apply { defaultFactoryMap[FACTORY_VOICE_WAKEUPER] = this }
    }

    /**
     * Looks up an exact key and returns null when nothing is registered under it, unlike the
     * default getters, which throw.
     */
    @JvmStatic
    fun getSpeakerFactory(key : String) = speakerFactoryMap[key]

}
