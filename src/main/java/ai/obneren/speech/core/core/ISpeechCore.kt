/*
 * The contract a speech engine implementation meets so SpeechCore can create it by reflection,
 * call init, and then collect its four factories.
 */
package ai.obneren.speech.core.core

import ai.obneren.speech.core.factory.IRecognizerFactory
import ai.obneren.speech.core.factory.IRecorderFactory
import ai.obneren.speech.core.factory.ISpeakerFactory
import ai.obneren.speech.core.factory.IVoiceWakeuperFactory
import android.content.Context

interface ISpeechCore {
    fun init(context: Context)

    fun getContext(): Context

    fun getVoiceWakeuperFactory() : IVoiceWakeuperFactory

    fun getRecognizerFactory() : IRecognizerFactory

    fun getRecorderFactory() : IRecorderFactory

    fun getSpeakerFactory() : ISpeakerFactory
}
