/*
 * Adds start and stop events; FileAudioSource calls onStart, then the frames, then onStop.
 */
package app.audio.player

interface SourceListener<T> : FrameListener {

    /**
     * 开始读取
     */
    fun onStart()

    /**
     * 读取停止
     */
    fun onStop(result: T)
}
