/*
 * Plays the file path of the prepared Uri on the voice room service and attaches
 * SoundEffectPlayListener to hear when it finishes.
 */
package app.live.anchor

import ai.obneren.live.voice.core.VoiceRoomService
import android.net.Uri
import io.reactivex.functions.Consumer

internal class SoundEffectPlayConsumer(
    val host: MediaResourceReadyConsumer,
    private val uri: Uri
) : Consumer<VoiceRoomService> {

    override fun accept(service: VoiceRoomService) {
        // Throws if the Uri has no path, as with an opaque Uri.
        val uriPath = uri.path!!
        service.playMusic(2, uriPath, true, 100, 100, SoundEffectPlayListener(this))
    }
}
