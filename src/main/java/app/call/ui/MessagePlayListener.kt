/*
 * Callbacks for a message playback run as a whole and for each single message in it.
 */
package app.call.ui

import io.rong.imlib.model.Message

interface MessagePlayListener {

    fun onMessagePlayStart()

    fun onMessagePlayStop()

    fun onMessagePlayFailed(error:Throwable)

    fun onOneMessagePlayStart(message: Message)

    fun onOneMessagePlayStop(message: Message)
}
