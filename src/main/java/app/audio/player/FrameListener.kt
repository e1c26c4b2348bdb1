/*
 * Receives each AudioFrame; WavWriter implements it to queue frames for writing.
 */
package app.audio.player

interface FrameListener {

    fun onFrameAvailable(frame: AudioFrame)
}
