/*
 * Consumer that casts the received value to VoiceRoomService and plays the stored file path with
 * fixed arguments. Its listener ignores completion.
 */
package app.live.anchor

import ai.obneren.live.voice.core.VoiceRoomService
import io.reactivex.functions.Consumer

internal class MusicPlayConsumer<T>(filepath: String) : Consumer<T> {
    private val path: String
    override fun accept(service: T) {
        (service as VoiceRoomService).playMusic(
            3,
            path,
            true,
            100,
            100,
            NoopMusicPlayListener()
        )
    }

    init {
        path = filepath
    }
}
