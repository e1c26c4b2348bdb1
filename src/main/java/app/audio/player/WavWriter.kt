/*
 * Writes incoming frames to a WAV file on its own HandlerThread. start creates the thread and
 * posts MSG_START, which replaces any existing file and writes 44 placeholder bytes; frames are
 * then queued as MSG_FRAME and appended in order. A zero-length frame or MSG_STOP finishes the
 * file: it closes the stream, passes the final lengths to AudioFileUtils.writeWaveHeader and
 * notifies saveListener. cancel closes the file without that step. Both finishing and cancelling
 * quit the thread and return state to 0.
 */
package app.audio.player

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import app.util.AudioFileUtils
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

/**
 * 写 wav 文件
 */
class WavWriter(
    //输出文件
    private val outPath: String,
    private val meta: WavMeta = WavMeta(
        audioLenInByte = 0L,
        totalLenInByte = 0L,
        sampleRate = 16000,
        numOfChannels = 1 /*单声道*/,
        byteRate = (16 * 16000 * 1 / 8).toLong() /*采样率x采样精度x通道数/8*/,
        channel = 16 /*单声道*/,
        bytePerSample = 16
    )
) : FrameListener, Handler.Callback {

    //工作线程
    private var thread: HandlerThread? = null
    /**
     * Set to null when the file is finished or cancelled, so later onFrameAvailable and cancel
     * calls post nothing.
     */
    private var handler: Handler? = null

    //状态:0-初始化;1-开始写文件;
    var state = 0

    //已写入数据字节数
    private var bytesWritten = 0L

    //输出流
    private lateinit var output: FileOutputStream

    //保存结束的监听
    var saveListener: SaveListener? = null

    /**
     * 开始写文件：在工作线程里建文件并预留文件头
     */
    fun start() {
        // Each call starts a new thread; the writer can start again after finishing because
        // finishWav and cancel reset state to 0.
        thread = HandlerThread("WavWriter").also { it.start() }
        handler = Handler(thread!!.looper, this).also { it.sendEmptyMessage(MSG_START) }
    }

    /**
     * 取消写文件
     */
    fun cancel() {
        handler?.sendEmptyMessage(MSG_CANCEL)
    }

    override fun onFrameAvailable(frame: AudioFrame) {
        // state becomes 1 only once MSG_START runs on the worker thread, so frames that arrive
        // before that are dropped.
        if (state == 1) {
            handler?.let {
                val m = Message.obtain(it, MSG_FRAME, frame)
                m.sendToTarget()
            }
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_START -> {
                if (state == 0) {
                    Timber.d("event start: %s", outPath)
                    val out = File(outPath)
                    if (out.exists()) {
                        out.delete()
                    }
                    output = FileOutputStream(out)
                    //reserve the wav file header
                    output.write(ByteArray(44))
                    bytesWritten = 0L
                    state = 1
                }
            }

            MSG_FRAME -> {
                if (state == 1) {
                    val frame = msg.obj
                    if (frame is AudioFrame) {
                        if (frame.length == 0) {//empty frame is considered EOF
                            finishWav()
                        } else {
                            Timber.d("event frame $frame")
                            output.write(frame.data, frame.offset, frame.length)
                            // bytesWritten counts only frame data, not the 44 header bytes.
                            bytesWritten += frame.length
                        }
                    }
                }
            }

            MSG_CANCEL -> {
                Timber.d("event cancel")
                // Closes without writing the lengths, so the file keeps its zeroed 44-byte header.
                output.flush()
                output.close()
                handler = null
                thread?.quitSafely()
                thread = null
                state = 0
            }

            MSG_STOP -> {
                Timber.d("event stop")
                finishWav()
            }
            else -> {
                //nop
            }
        }
        return true
    }

    private fun finishWav() {
        output.flush()
        output.close()
        // The audio length excludes the header and the total length includes it; 32000 data bytes
        // give an audioLenInByte of 32000 and a totalLenInByte of 32044.
        meta.totalLenInByte = bytesWritten + 44
        meta.audioLenInByte = bytesWritten

        Timber.d("onStop: ${outPath} $meta")
        // Called after the stream is closed, and given outPath rather than the stream.
        AudioFileUtils.writeWaveHeader(
            outPath,
            meta.audioLenInByte,
            meta.totalLenInByte,
            meta.sampleRate,
            meta.numOfChannels,
            meta.byteRate,
            meta.channel,
            meta.bytePerSample
        )
        saveListener?.onSaveComplete(outPath)
        handler = null
        thread?.quitSafely()
        thread = null
        state = 0
    }

    companion object {
        const val MSG_START = 1
        const val MSG_CANCEL = 3
        const val MSG_STOP = 2
        const val MSG_FRAME = 5
    }
}
