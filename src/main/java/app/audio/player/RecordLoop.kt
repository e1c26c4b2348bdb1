/*
 * Reads from AudioRecorder's recorder on its own thread until AudioRecorder.state leaves 2. Each
 * read goes to the listener together with a volume level, and afterwards the loop stops and
 * releases the recorder and reports completion.
 */
package app.audio.player

import android.media.AudioRecord
import android.os.SystemClock
import app.util.AudioLevel
import app.util.DeviceUtils
import timber.log.Timber

object RecordLoop : Runnable {
    override fun run() {
        if(DeviceUtils.isOppoR9s()) Thread.sleep(500)
        while (AudioRecorder.state == 2) {
            // A fresh array is used for each read, so arrays already handed to onFrameAvailable
            // are not overwritten.
            val buffer = ByteArray(AudioRecorder.bufferSize)
            val length = AudioRecorder.getRecorder().read(buffer, 0, AudioRecorder.bufferSize)
            // A zero-length read also counts as success and is forwarded.
            if (length >= 0) {
                if (AudioRecorder.firstFrame) {
                    AudioRecorder.firstFrame = false
                    Timber.d("first frame: %d", SystemClock.elapsedRealtime())
                    AudioRecorder.listener?.onFirstFrameAvailable()
                }
                val now = SystemClock.elapsedRealtime()
                // Limits the progress log to one line every 2000 ms; lastLogTime is not reset by
                // AudioRecorder or by this loop, so it carries over between recordings.
                if (AudioRecorder.lastLogTime == 0L || now - AudioRecorder.lastLogTime > 2000) {
                    AudioRecorder.lastLogTime = now
                    Timber.d("recording ${AudioRecorder.bufferSize}")
                }
                //update bytes recorded
                AudioRecorder.bytesRecorded += buffer.size
                val level = AudioLevel.calculateLevel(buffer, 0, length)
                AudioRecorder.listener?.onVolumeChanged(level.toInt())
                AudioRecorder.listener?.onFrameAvailable(buffer, 0, length)
            } else {
                // Negative read results are error codes; the loop reports onError and then breaks.
                val msg = StringBuilder()
                    .append("Reading of audio buffer failed: ")
                    .append(
                        when (length) {
                            AudioRecord.ERROR_INVALID_OPERATION -> "ERROR_INVALID_OPERATION"
                            AudioRecord.ERROR_BAD_VALUE -> "ERROR_BAD_VALUE"
                            AudioRecord.ERROR_DEAD_OBJECT -> "ERROR_DEAD_OBJECT"
                            AudioRecord.ERROR -> "ERROR"
                            else -> "Unknown ($length)"
                        }
                    )
                    .toString()
                Timber.e(msg)
                AudioRecorder.listener?.onError(IllegalStateException(msg))
                break
            }
        }
        if (AudioRecorder.state == 3) { //error
            return
        }
        // Reached after STOP sets state to 4, and also after a read error breaks the loop with
        // state still 2, so a failed read is followed by onComplete.
        AudioRecorder.getRecorder().stop()
        AudioRecorder.getRecorder().release()
        AudioRecorder.state = 0
        Timber.d("record complete")
        AudioRecorder.listener?.onComplete()
    }
}
