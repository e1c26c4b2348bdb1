/*
 * Speaks a formatted text with ExitDriveHintCallback wrapping this action when byCmd is set;
 * otherwise runs callback directly.
 */
package ai.obneren.speech.task

import app.speech.playback.SystemSpeaker
import app.speech.playback.TextPlayer

class ExitDriveHintAction(val mainTask: MainTask, private val byCmd: Boolean, val callback: (() -> Unit)?) : () -> Any? {
    override fun invoke(): Any? {
        // Returns null when byCmd is false and callback is null.
        return if (byCmd) SystemSpeaker.playWithCallback(mainTask.context, TextPlayer.getFormattedString(mainTask.context, ai.obneren.yogo.R.array.amap_navi_lbs_naviguide_item_group), ExitDriveHintCallback(this)) else callback?.invoke()
    }
}
