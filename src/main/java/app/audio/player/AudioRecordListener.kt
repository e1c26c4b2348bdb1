/*
 * Callbacks from AudioRecorder: onError may come from its handler thread during setup, and all
 * other callbacks come from the RecordLoop thread.
 */
package app.audio.player

interface AudioRecordListener {

    /**
     * 音量变化
     */
    fun onVolumeChanged(volume: Int)

    /**
     * 第一帧音频
     */
    fun onFirstFrameAvailable()

    /**
     * 音频数据可用
     */
    fun onFrameAvailable(data: ByteArray, offset: Int, length: Int)

    /**
     * 音频录制结束
     */
    fun onComplete()

    /**
     * 发生错误
     */
    fun onError(e: Exception)
}
