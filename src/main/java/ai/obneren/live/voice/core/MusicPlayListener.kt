/*
 * Receives start, completion and progress events for a track, identified by its play id.
 */
package ai.obneren.live.voice.core

interface MusicPlayListener {

    fun onStart(id: Int, code: Int)

    fun onComplete(id: Int, code: Int)

    fun onPlayProgress(id: Int, current: Long, total: Long)
}
