/*
 * Lifecycle callbacks a speaker reports as playback starts, pauses, resumes, completes or is
 * stopped.
 */
package ai.obneren.speech.core.speaker

interface ISpeakerListener {

    /**
     * 开始
     */
    fun onStart()

    /**
     * 暂停
     */
    fun onPause()

    /**
     * 恢复
     */
    fun onResume()

    /**
     * 完成
     */
    fun onComplete()

    /**
     * 停止
     */
    fun onStop()
}
