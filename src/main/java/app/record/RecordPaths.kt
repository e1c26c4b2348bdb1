/*
 * Builds fixed paths under the app cache directory: a speech/record folder, created if absent, and
 * the record.amr and record.wav files inside it. init must run before any property is read,
 * because all three properties are lateinit.
 */
package app.record

import android.content.Context
import java.io.File

object RecordPaths {
    lateinit var recordDirPath: String
    lateinit var amrFilePath: String
    lateinit var wavFilePath: String

    fun init(context: Context) {
        // 录音目录
        recordDirPath = StringBuilder(context.cacheDir.absolutePath).append(File.separator)
            .append("speech").append(File.separator).append("record").toString()
        with(File(recordDirPath)) {
            // 创建录音目录
            if (!this.exists()) this.mkdirs()
        }

        // 录制文件 amr
        amrFilePath = StringBuilder(recordDirPath).append(File.separator).append("record.amr").toString()

        // 录制文件 wav
        wavFilePath = StringBuilder(recordDirPath).append(File.separator).append("record.wav").toString()
    }

}
