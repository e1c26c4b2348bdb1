/*
 * Maps a speaker configuration to the path of a cached audio file. The path is stored in the
 * default MMKV instance, keyed by the configuration's toString() text. Callers look up a file
 * before synthesizing, save the path once a file is written, and delete the entry to drop it; the
 * file on disk is not removed here.
 */
package ai.obneren.speech.iflytek.synthesizer

import ai.obneren.speech.core.speaker.SpeakerConfig

import com.tencent.mmkv.MMKV

import java.io.File

object CacheFinder {

    /**
     * Returns the stored path without checking that the file exists, or null when no entry is
     * recorded for this key.
     */
    fun findPath(speakerConfig: SpeakerConfig):String?{
        val mmkv = MMKV.defaultMMKV()
        return if (mmkv.containsKey(speakerConfig.toString())) {
            mmkv.decodeString(speakerConfig.toString())
        } else {
            null
        }
    }

    fun findNonEmptyFile(speakerConfig: SpeakerConfig): File?{
        val mmkv = MMKV.defaultMMKV()
        if (mmkv.containsKey(speakerConfig.toString())) {
            val path = mmkv.decodeString(speakerConfig.toString())
            val file = File(path)
            // A missing or zero-length file counts as a miss, so an empty write is never played
            // back.
            if (file.exists() && file.length() > 0){
                return file
            }
        }
        return null
    }

    fun delete(speakerConfig: SpeakerConfig) {
        val mmkv = MMKV.defaultMMKV()
        mmkv.remove(speakerConfig.toString())
    }

    fun save(speakerConfig: SpeakerConfig, path: String) {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(speakerConfig.toString(), path)
    }
}
