/*
 * Stores the prepared ringback player on the fragment of its OutgoingCallConsumer, so
 * RongCallListener can later stop and release it.
 */
package app.call.ui

import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.functions.Consumer

class PlayerConsumer(private val outgoingConsumer: OutgoingCallConsumer) : Consumer<SimpleExoPlayer> {
    override fun accept(t: SimpleExoPlayer) {
        outgoingConsumer.fragment.player = t
    }
}
