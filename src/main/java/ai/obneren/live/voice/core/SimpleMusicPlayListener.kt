/*
 * Open no-op MusicPlayListener, so a subclass can override only the events it needs.
 */
package ai.obneren.live.voice.core

open class SimpleMusicPlayListener : MusicPlayListener {
    override fun onStart(id: Int, code: Int) {

    }

    override fun onComplete(id: Int, code: Int) {

    }

    override fun onPlayProgress(id: Int, current: Long, total: Long) {

    }
}
