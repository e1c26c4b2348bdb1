/*
 * Records 16 kHz mono 16-bit PCM from the voice-communication source through a single process-wide
 * recorder. startRecording and stopRecording only post RECORD or STOP to a handler thread, whose
 * handleMessage sizes the buffer, starts an AudioRecord and launches RecordLoop on a new thread.
 * The loop runs while state is 2 and shares state, bufferSize, firstFrame and the recorder with
 * this object. STOP only sets state to 4, and the loop thread then stops and releases the recorder
 * and resets state to 0.
 */
package app.audio.player

import android.media.AudioFormat.CHANNEL_IN_MONO
import android.media.AudioFormat.ENCODING_PCM_16BIT
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import timber.log.Timber

object AudioRecorder : android.os.Handler.Callback {

    //状态: 0-空闲; 1-(即将)开始录制,为录制记录资源(...); 2-录制中; 3-出错; 4-(正在)结束录制，释放资源(...);
    var state = 0

    private const val RECORD = 1
    private const val STOP = 2

    /**
     * Started when the object initialises and not quit by this object, so RECORD and STOP are
     * handled in order on one thread.
     */
    private val thread = HandlerThread("XAudioRecorder").apply { start() }
    private val handler = Handler(thread.looper, this)
    /**
     * Read and written by RecordLoop to throttle its progress log.
     */
    var lastLogTime = 0L
    var firstFrame = true

    private lateinit var recorder: AudioRecord
    var listener: AudioRecordListener? = null

    var bufferSize: Int = 0
    var bytesRecorded: Int = 0

    fun isRecording(): Boolean {
        return state == 2
    }

    fun startRecording() {
        if (state == 0) {
            Timber.d("start")
            handler.sendEmptyMessage(RECORD)
        } else {
            Timber.w("call start when $state")
        }
    }

    fun stopRecording() {
        // State 1 is accepted because STOP is queued behind RECORD, and by the time it runs, a
        // successful start has already set state to 2.
        if (state == 2 || state == 1) {
            Timber.d("stop")
            handler.sendEmptyMessage(STOP)
        } else {
            Timber.w("call stop when $state")
        }
    }

    /**
     * Receives messages.
     *
     * @param msg A [android.os.Message][android.os.Message] object
     * @return True if no further handling is desired
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            RECORD -> {
                if (state != 0) {
                    Timber.w("receive RECORD when $state")
                }else {
                    state = 1
                    firstFrame = true
                    bytesRecorded = 0
                    val min_buffer_size = AudioRecord.getMinBufferSize(16000, CHANNEL_IN_MONO, ENCODING_PCM_16BIT)
                    // Rounds the platform minimum up to a power of two from 256 to 8192, so 1280
                    // becomes 2048, for example; minimums above 8192 are used as they are.
                    bufferSize = when {
                        min_buffer_size <= 256 -> 256
                        min_buffer_size <= 512 -> 512
                        min_buffer_size <= 1024 -> 1024
                        min_buffer_size <= 2048 -> 2048
                        min_buffer_size <= 4096 -> 4096
                        min_buffer_size <= 8192 -> 8192
                        else -> AudioRecord.getMinBufferSize(16000, CHANNEL_IN_MONO, ENCODING_PCM_16BIT)
                    }
                    Timber.d("getBufferSize: $bufferSize")
                    if (bufferSize <= 0) {
                        state = 3
                        listener?.onError(IllegalArgumentException("buffer size <= 0"))
                        return true
                    }

                    recorder = AudioRecord(
                        MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                        16000,
                        CHANNEL_IN_MONO,
                        ENCODING_PCM_16BIT,
                        bufferSize
                    )
                    try {
                        recorder.startRecording()
                        state = 2
                    } catch (e: IllegalStateException) {
                        // Resets to 0 so that startRecording is accepted again.
                        state = 0
                        listener?.onError(e)
                        return true
                    }
                    Thread(RecordLoop).start()
                }
            }

            STOP -> {
                if (state == 2) {
                    // Only sets the flag; RecordLoop sees that state is no longer 2, leaves its
                    // loop, and does the stop, release and reset.
                    state = 4
                }else {
                    Timber.w("receive STOP when $state")
                }
            }
            else -> {
            }
        }
        return true
    }

    /**
     * Throws UninitializedPropertyAccessException if no RECORD message has created the recorder
     * yet.
     */
    fun getRecorder(): AudioRecord {
        return recorder
    }

}
