/*
 * Adapter that forwards each recorder callback to an optional wrapped listener, so a recorder can
 * always be given a non-null listener.
 */
package ai.obneren.speech.core.recorder

/**
 * 简单录音回调
 */
class SimpleRecorderListener(private val listener: IRecorderListener?) : IRecorderListener {
    /**
     * When the wrapped listener is null, every callback here does nothing.
     */
    override fun onStart() {
        listener?.onStart()
    }

    override fun onDWA(text: String) {
        listener?.onDWA(text)
    }

    override fun onStop(recordResult: RecordResult) {
        listener?.onStop(recordResult)
    }

    override fun onNoSpoken(recordResult: RecordResult) {
        listener?.onNoSpoken(recordResult)
    }

    override fun onCancel() {
        listener?.onCancel()
    }

    override fun onVolumeChanged(volume: Int) {
        listener?.onVolumeChanged(volume)
    }

    override fun onError(e: Throwable) {
        listener?.onError(e)
    }
}
