/*
 * Parses the total coin command into WsTotalGoldCoinMessage and logs its total at debug level.
 */
package liveroom.signal.ws

import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsTotalGoldCoinMessage
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import timber.log.Timber

class TotalGoldCoinHandler : CommandMessageSubscriber<WsTotalGoldCoinMessage>("MSG:totalGlodCoin") {

    override fun getMessageClass(): Class<WsTotalGoldCoinMessage> {
        return WsTotalGoldCoinMessage::class.java
    }
    override fun parse(message: Message): WsTotalGoldCoinMessage? {
        return super.parse(message)?.apply {
            // Nothing is forwarded to the batcher; the parsed command, or null, goes back to the
            // caller.
            Timber.d("WsTotalGoldCoinMessage: %f", totalGlodCoin)
        }
    }
}
