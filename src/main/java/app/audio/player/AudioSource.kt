/*
 * Frame producer contract: register a listener of type T, then start and stop reading.
 */
package app.audio.player

/**
 * 音频数据源
 */
interface AudioSource<R, T : SourceListener<R>> {

    fun setOnFrameAvailableListener(listener: T)

    /**
     * 开始读取
     */
    fun start()

    /**
     * 停止读取，保证可再次开启
     */
    fun stop()
}
