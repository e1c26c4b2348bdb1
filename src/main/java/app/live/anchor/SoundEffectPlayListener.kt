package app.live.anchor

import ai.obneren.live.voice.core.SimpleMusicPlayListener

internal class SoundEffectPlayListener(
    private val host: SoundEffectPlayConsumer
) : SimpleMusicPlayListener() {

    override fun onComplete(musicId: Int, errorCode: Int) {
        val fragment = host.host.fragment
        // Reset through the fragment's handler instead of directly inside the player callback.
        fragment.handler.post {
            fragment.soundEffectLayout.adapter.setSelectedPosition(-1)
        }
    }
}
