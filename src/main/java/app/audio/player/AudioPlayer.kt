/*
 * Plays 16 kHz mono 16-bit PCM through an AudioTrack driven by one HandlerThread, and
 * handleMessage makes most of the state changes. Producers push frames with onFrameAvailable,
 * which posts WRITE messages. Each frame is cut into chunks of at most bufferSize bytes and
 * queued. Only one chunk is written at a time: writing moves the state from PLAY to BUFFERING, and
 * when the playback head reaches that chunk's end marker, a PLAY_SEGMENT_COMPLETE message returns
 * it to PLAY and asks for the next chunk. sendStart must come first. A chunk with empty data, STOP
 * or CANCEL ends the player for good.
 */
package app.audio.player

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Process
import app.common.AppUtils
import io.reactivex.functions.Action
import timber.log.Timber

internal class AudioPlayer : Handler.Callback, FrameListener {
    private lateinit var player: AudioTrack

    private val thread: HandlerThread = HandlerThread("XPCMPlayer${hashCode()}", Process.THREAD_PRIORITY_AUDIO)
    private val handler: Handler
    /**
     * Chunk size in bytes and the track buffer size; init replaces the 3200 default.
     */
    var bufferSize: Int = 3200
    /**
     * Volatile because play, pause and sendStop read it on caller threads.
     */
    @Volatile
    private var state = IDLE
    /**
     * Absolute marker in PCM frames, summed over every chunk written and never reset.
     */
    private var markerFrames = 0

    /**
     * Touched only on the handler thread.
     */
    private val frameQueue = ArrayDeque<AudioFrame>()
    private var listener: Action? = null

    init {
        thread.start()
        handler = Handler(thread.looper, this)

        val minBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // Rounds the platform minimum up to 1600, 3200 or 6400 bytes and keeps anything larger, so
        // a minimum of 2000 gives 3200.
        bufferSize = when {
            minBufferSize < 1600 -> 1600
            minBufferSize < 3200 -> 3200
            minBufferSize < 6400 -> 6400
            else -> minBufferSize
        }
        Timber.d("XPCMPlayer: $minBufferSize $bufferSize")
    }

    /**
     * The state check keeps calls made before START away from the uninitialized track; the lock is
     * the one stopTrack holds while it releases the track and sets END.
     */
    @Synchronized
    fun pause() {
        if (state == PLAY || state == BUFFERING) {
            player.pause()
        }
    }

    fun play() {
        if (state == PLAY || state == BUFFERING) {
            player.play()
        }
    }

    /**
     * Must come before frames are sent, because a WRITE message handled while IDLE drops its
     * frame.
     */
    fun sendStart() {
        handler.sendEmptyMessage(START)
    }

    fun sendStop() {
        if (state != END) {
            handler.sendEmptyMessage(STOP)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            START -> {
                if (state != IDLE) {
                    Timber.e("Illegal state to start: $state")
                    return true
                }
                player = AudioTrack.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .build()
                    )
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .setSampleRate(SAMPLE_RATE).build()
                    )
                    .setBufferSizeInBytes(bufferSize)
                    .build()
                player.play()
                state = PLAY
                Timber.d("start")
                return true
            }

            WRITE -> {
                if (state != PLAY && state != BUFFERING) {
                    return true
                }
                (msg.obj as? AudioFrame)?.let {
                    if (it.data.isNotEmpty() && it.length > 0) {
                        // split the frame into chunks of at most bufferSize bytes
                        var offset = it.offset
                        // With bufferSize 3200 and an 8000-byte frame at offset 0, chunks are
                        // copied from 0-3200, 3200-6400 and 6400-8000, with the last one clamped
                        // to the frame end.
                        while (offset < it.offset + it.length) {
                            val nextOffset = (offset + bufferSize).let { n ->
                                if (n > it.offset + it.length) {
                                    it.offset + it.length
                                } else {
                                    n
                                }
                            }
                            val data = it.data.copyOfRange(offset, nextOffset)
                            frameQueue.addLast(AudioFrame(data, 0, data.size))
                            offset += bufferSize
                        }
                    } else {
                        // Frames with empty data or no length are queued whole, and one with empty
                        // data ends playback when it is dequeued.
                        frameQueue.addLast(it)
                    }
                }

                // While BUFFERING, incoming frames only queue; the frameless WRITE sent by
                // PLAY_SEGMENT_COMPLETE just drains the next chunk.
                if (state == PLAY) {
                    frameQueue.removeFirstOrNull()?.let { frame ->
                        if (frame.data.isEmpty()) {
                            Timber.d("receive end buffer")
                            state = END
                            stopTrack(true)
                        } else {
                            // Marker positions count frames, and a mono 16-bit frame is two bytes.
                            // A 3200-byte chunk moves the marker on by 1600 from its last position.
                            markerFrames += frame.length / 2
                            Timber.d("setNotificationMarkerPosition: ${player.setNotificationMarkerPosition(
                                markerFrames
                            )}")
                            // Replaced for each chunk; the callback only posts a message, so the
                            // state change happens on the handler thread.
                            player.setPlaybackPositionUpdateListener(object : AudioTrack.OnPlaybackPositionUpdateListener {
                                override fun onMarkerReached(track: AudioTrack) {
                                    Timber.d("  onMarkerReached: ${frame.length}")
                                    handler.sendEmptyMessage(PLAY_SEGMENT_COMPLETE)
                                }

                                override fun onPeriodicNotification(track: AudioTrack) {
                                }
                            })
                            Timber.d("write: ${player.write(
                                frame.data,
                                frame.offset,
                                frame.length
                            )}")
                            // Only PLAY_SEGMENT_COMPLETE moves the state back to PLAY, so the
                            // track receives one chunk at a time.
                            state = BUFFERING
                            Timber.d("play ${frame.length}")
                        }
                    }
                }
                return true
            }

            PLAY_SEGMENT_COMPLETE -> {
                if (state != BUFFERING) {
                    Timber.w("Illegal state $state when receive PLAY_SEGMENT_COMPLETE")
                } else {
                    state = PLAY
                    Timber.d("play segment complete")
                    handler.sendEmptyMessage(WRITE)
                }
                return true
            }

            // Ends the session like STOP does, but without running the listener.
            CANCEL -> {
                if (state != PLAY && state != BUFFERING) {
                    Timber.e("Illegal state to cancel: $state")
                } else {
                    Timber.d("cancel")
                    stopTrack(false)
                }
                return true
            }

            STOP -> {
                if (state != PLAY && state != BUFFERING) {
                    Timber.e("Illegal state to stop: $state")
                } else {
                    Timber.d("stop")
                    stopTrack(true)
                }
                return true
            }
        }
        return true
    }

    override fun onFrameAvailable(frame: AudioFrame) {
        Message.obtain(handler, WRITE, frame).also {
            it.sendToTarget()
        }
    }

    /**
     * Stops and releases the track, quits the thread and sets END under the object lock, then runs
     * the listener outside the lock when notify is true. The player can't start again afterwards,
     * because START needs IDLE.
     */
    fun stopTrack(notify: Boolean) {
        synchronized(this) {
            player.stop()
            player.release()
            thread.quitSafely()
            state = END
        }

        if (notify) {
            AppUtils.runSafely(listener)
        }
        Timber.d("onStop: $notify")
    }

    fun setListener(listener: Action) {
        this.listener = listener
    }
}

private const val START = 1
private const val STOP = 4
private const val CANCEL = 5
private const val WRITE = 2

private const val PLAY_SEGMENT_COMPLETE = 6

private const val IDLE = 0
private const val PLAY = 1
private const val END = 4

private const val BUFFERING = 3

/**
 * Samples per second: a 3200-byte mono 16-bit chunk holds 1600 samples, which is 100 ms of audio.
 */
private const val SAMPLE_RATE = 16000
