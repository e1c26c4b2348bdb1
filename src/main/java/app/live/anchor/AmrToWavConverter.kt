package app.live.anchor

import ai.obneren.yogo.ui.bean.LiveMediaItem
import android.net.Uri
import app.common.AppUtils
import app.voice.service.LiveServiceDelegate
import io.kvh.media.amr.AmrDecoder
import io.kvh.media.amr.wb.AmrWbDecoder
import java.io.File
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import timber.log.Timber

// Converts a picked AMR recording to a WAV file next to it and plays that as room music
class AmrToWavConverter : BiConsumer<LiveMediaItem, Uri> {
    override fun accept(liveMediaItem: LiveMediaItem, uri: Uri) {
        val path = uri.path
        val file = File(path)
        val builder = StringBuilder()
        // The output path is the input path with .wav appended. For example, /x/rec.amr becomes
        // /x/rec.amr.wav.
        builder.append(file.parent).append(File.separator).append(file.name)
        val wavPath = builder.append(".wav").toString()
        // Narrowband is tried before wideband. If neither matches, the format is only logged and
        // no conversion runs.
        if (AmrDecoder.isAmrFile(uri.path)) {
            AmrDecoder.amrnb2wav(file.absolutePath, wavPath)
        } else if (AmrWbDecoder.isAmrWbFile(uri.path)) {
            AmrWbDecoder.amrwb2wav(file.absolutePath, wavPath)
        } else {
            Timber.d("不支持该格式")
        }
        val wavFile = File(wavPath)
        // A missing or empty output shows a toast, and nothing is played.
        if (!wavFile.exists() || wavFile.length() == 0L) {
            AppUtils.showToast("无法播放该文件")
            return
        }
        val voiceRoomService = LiveServiceDelegate.getVoiceRoomService()
        val playConsumer = MusicPlayConsumer<Any?>(wavPath)
        val errorConsumer: Consumer<Throwable> = FunctionConsumer(
            PlaybackErrorLogger
        )
        // Playback errors are logged and not shown to the user.
        voiceRoomService.subscribe(playConsumer, errorConsumer)
    }
}
