/*
 * Music play listener whose onComplete ignores both musicId and errorCode.
 */
package app.live.anchor

import ai.obneren.live.voice.core.SimpleMusicPlayListener

internal class NoopMusicPlayListener : SimpleMusicPlayListener() {
    override fun onComplete(musicId: Int, errorCode: Int) {}
}
