/*
 * Replays a file's bytes after a 44-byte header as paced frames on a background thread. start
 * opens a new stream and thread, first waiting for any earlier reader to finish. stop only clears
 * running; the reader thread then closes the stream and calls onStop. The listener must be set
 * before start, because run uses it without a check.
 */
package app.audio.player

import java.io.File
import java.io.FileInputStream

class FileAudioSource<R>(private val file: File, private val frameSize: Int) : Runnable,
    AudioSource<R, SourceListener<R>> {

    private lateinit var listener: SourceListener<R>
    private lateinit var stream: FileInputStream
    private lateinit var readerThread: Thread

    private var running = false

    /**
     * Construction throws IllegalArgumentException for a missing or empty file, and start checks
     * the file again.
     */
    init {
        checkFile()
    }

    private fun checkFile() {
        if (!file.exists() || file.length() == 0L) {
            throw IllegalArgumentException("File not exist or empty")
        }
    }

    override fun run() {
        listener.onStart()
        while (running) {
            val buffer = ByteArray(frameSize)
            val lenRead = stream.read(buffer)
            when {
                lenRead == -1 -> break
                lenRead > 0 -> {
                    listener.onFrameAvailable(AudioFrame(buffer, 0, lenRead))
                    // Sleeps frameSize*10/320 ms, about 32 bytes per ms, which is the rate of 16
                    // kHz 16-bit mono PCM; a frameSize of 640 sleeps 20 ms, for example.
                    Thread.sleep((frameSize * 10 / 320f).toLong())
                }
            }
        }

        stream.close()
        running = false
        @Suppress("UNCHECKED_CAST")
        listener.onStop(null as R)
    }

    override fun setOnFrameAvailableListener(listener: SourceListener<R>) {
        this.listener = listener
    }

    override fun start() {
        if (running) {
            return
        }
        // The running flag is checked twice so that concurrent start calls launch only one reader.
        synchronized(this) {
            if (running) {
                return
            }
            checkFile()
            //let the reader of an earlier start end and close its own stream first
            if (::readerThread.isInitialized) readerThread.join()
            stream = FileInputStream(file)
            //skip the wav header
            stream.skip(44)
            readerThread = Thread(this)
            running = true
            readerThread.start()
        }
    }

    override fun stop() {
        if (!running) {
            return
        }
        synchronized(this) {
            if (!running) {
                return
            }
            running = false
        }
    }

}
