/*
 * Holds the voice room backend chosen at runtime. init loads a VoiceRoomFactory subclass by its
 * fully qualified name, and the first read of voiceRoom wraps the IVoiceRoom of the first stored
 * factory. init must therefore run before voiceRoom is read.
 */
package ai.obneren.live.voice.core

import android.content.Context

import timber.log.Timber

object VoiceRoomCore {
    @JvmStatic
    var APP_ID = 0

    private val voiceRoomFactoryMap = mutableMapOf<String, VoiceRoomFactory>()

    private fun loadFactory(factoryFullName: String) {
        try {
            Class.forName(factoryFullName).also { clazz ->
                if (VoiceRoomFactory::class.java.isAssignableFrom(clazz)) {
                    voiceRoomFactoryMap[clazz::class.java.name] = clazz.newInstance() as VoiceRoomFactory // 每次都是新实例吗
                }
            }
        } catch (ignore: ClassNotFoundException) {
        }
    }

    /**
     * With an empty factory map, first() throws NoSuchElementException here; once built, the
     * wrapper is reused on every later read.
     */
    private val voiceRoomWrapper: VoiceRoomWrapper by lazy {
        VoiceRoomWrapper(voiceRoomFactoryMap.values.first().voiceRoom)
    }

    val voiceRoom: VoiceRoomWrapper
        @JvmStatic get() = voiceRoomWrapper

    @JvmStatic
    fun init(context: Context, factoryFullName: String) {
        Timber.d("context: $context")
        loadFactory(factoryFullName)
        // A missing class, or one that is not a VoiceRoomFactory, is silently skipped in
        // loadFactory, so both show up only as this exception.
        if (voiceRoomFactoryMap.isEmpty()) {
            throw IllegalStateException("No VoiceRoomFactory implementation found")
        }

    }
}
