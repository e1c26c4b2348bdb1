/*
 * An abstract MessagePlayListener that overrides five play callbacks: start, stop, one message
 * starting, one message stopping, and failure. BaseVoicePlayView inherits these overrides.
 */
package voice.play.callback

import app.call.ui.MessagePlayListener
import io.rong.imlib.model.Message

@Suppress("UNUSED_PARAMETER")
abstract class VoicePlayListenerAdapter : MessagePlayListener {
    override fun onMessagePlayStart() {
        TODO("Not yet implemented")
    }

    override fun onOneMessagePlayStart(message: Message) {
        TODO("Not yet implemented")
    }

    override fun onOneMessagePlayStop(message: Message) {
        TODO("Not yet implemented")
    }

    override fun onMessagePlayStop() {
        TODO("Not yet implemented")
    }

    override fun onMessagePlayFailed(e: Throwable) {
        TODO("Not yet implemented")
    }

}
