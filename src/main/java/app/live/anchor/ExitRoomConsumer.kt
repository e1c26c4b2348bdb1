/*
 * Consumer that receives the voice room service as a generic value and casts it to
 * VoiceRoomService. It then exits the stored room, passing the id as a string and a
 * StopLiveCallback built on this consumer.
 */
package app.live.anchor

import ai.obneren.live.voice.core.VoiceRoomService
import io.reactivex.functions.Consumer

internal class ExitRoomConsumer<T>(holder: AnchorLiveFragment, roomId: Int) :
    Consumer<T> {
    private val roomId: Int
    val host: AnchorLiveFragment
    override fun accept(service: T) {
        (service as VoiceRoomService).exitRoom(roomId.toString(), StopLiveCallback(this))
    }

    init {
        host = holder
        this.roomId = roomId
    }
}
