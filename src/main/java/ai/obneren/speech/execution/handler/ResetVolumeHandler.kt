/*
 * Carries out a volume command on the music stream by reading its current, maximum and minimum
 * steps. It then sets an exact percentage or raises or lowers the volume by a percentage, each
 * converted to steps and applied with FLAG_SHOW_UI. Every branch speaks a hint through
 * SystemHintSpeaker and moves the main task to IDLE only in that hint's callback.
 */
package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.command.volume.VolumeMatchResultData
import ai.obneren.speech.command.command.volume.VolumeTend
import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.task.MainTask
import android.content.Context
import android.media.AudioManager
import android.os.Build
import app.command.state.StateTaskState
import app.speech.playback.SystemHintSpeaker

class ResetVolumeHandler : IBaseExecHandler<MainTask> {
    override fun handleExecution(task: MainTask, execution: Execution): Boolean {
        if (execution.data is VolumeMatchResultData) {

            val audioManager =
                task.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val preVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxStreamVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // getStreamMinVolume exists from API 28, and on older releases the range is treated as
            // starting at 0.
            val minStreamVolume = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC)
            } else {
                0
            }

            val resultData = execution.data as VolumeMatchResultData
            // On a fixed-volume device nothing is set, and the hint says the system volume is
            // fixed and cannot be adjusted.
            if (audioManager.isVolumeFixed) {
                SystemHintSpeaker.playWithCallback(task.context,
                    "系统固定音量，无法调节") {
                    task.gotoState(StateTaskState("IDLE", null))
                }
            } else {
                if (resultData.tend == VolumeTend.ACCURATE) {
                    // A volume of -1 gets the hint that only 0 to 100 is supported and leaves the
                    // volume unchanged.
                    if (resultData.volume == -1) {
                        SystemHintSpeaker.playWithCallback(task.context,
                            "音量只支持0到100") {
                            task.gotoState(StateTaskState("IDLE", null))
                        }
                    } else {
                        // The spoken percentage is clamped to 0..100 and then scaled into the
                        // min..max stream steps with integer division. For example, 50 with a
                        // 0..15 range gives 0 + 50*15/100 = 7.
                        var volume = resultData.volume
                        if (volume > 100) {
                            volume = 100
                        }
                        if (volume < 0) {
                            volume = 0
                        }
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            minStreamVolume + volume * (maxStreamVolume - minStreamVolume) / 100,
                            AudioManager.FLAG_SHOW_UI
                        )
                        // The hint repeats the clamped percentage, not the stream step that was
                        // set.
                        SystemHintSpeaker.playWithCallback(task.context,
                            "已将音量调至$volume") {
                            task.gotoState(StateTaskState("IDLE", null))
                        }
                    }
                } else if (resultData.tend == VolumeTend.UP) {
                    // At the maximum step, the hint says the volume is already at its highest and
                    // nothing is set.
                    if (preVolume == maxStreamVolume) {
                        SystemHintSpeaker.playWithCallback(task.context,
                            "音量已经最大") {
                            task.gotoState(StateTaskState("IDLE", null))
                        }
                    } else {
                        // The spoken amount is taken as a percentage of the step range, added to
                        // the current step and capped at the maximum. For example, current 10,
                        // amount 20 and range 0..15 give 10 + 20*15/100 = 13.
                        val result = preVolume + resultData.volume*(maxStreamVolume-minStreamVolume)/100
                        val finalResult = if (result > maxStreamVolume) maxStreamVolume else result
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            finalResult,
                            AudioManager.FLAG_SHOW_UI
                        )
                        SystemHintSpeaker.playWithCallback(task.context,
                            "已将音量调至${finalResult * 100 / (maxStreamVolume - minStreamVolume)}") {
                            task.gotoState(StateTaskState("IDLE", null))
                        }
                    }
                } else if (resultData.tend == VolumeTend.DOWN) {
                    // Lowering has no at-minimum check, and the result is floored at 0. For
                    // example, current 5, amount 50 and range 0..15 give 5 - 7 = -2, so 0 is set.
                    val finalResult =
                        if (preVolume - resultData.volume*(maxStreamVolume-minStreamVolume)/100 < 0) 0 else preVolume - resultData.volume*(maxStreamVolume-minStreamVolume)/100
                    audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        finalResult,
                        AudioManager.FLAG_SHOW_UI
                    )
                    SystemHintSpeaker.playWithCallback(task.context,
                        "已将音量调至${finalResult * 100 / (maxStreamVolume - minStreamVolume)}") {
                        task.gotoState(StateTaskState("IDLE", null))
                    }
                }
            }
        } else {
            // Data of any other type is reported as not handled, with no volume change or hint.
            return false
        }
        return true
    }
}
