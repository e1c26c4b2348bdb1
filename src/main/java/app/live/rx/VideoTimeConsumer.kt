/*
 * On each emitted value, writes the player's current position and duration onto the video view as
 * "progress/duration" text, formatted in minutes and seconds.
 */
package app.live.rx

import ai.obneren.yogo.view.SimpleVideoView
import app.chat.util.DurationFormatter
import io.reactivex.functions.Consumer

class VideoTimeConsumer<T>(private val videoView: SimpleVideoView) : Consumer<T> {

    override fun accept(t: T) {
        val time = t as Long

        // Both player values are divided by 1000 with integer division before formatting, so 83500
        // becomes 83.
        val progress = DurationFormatter.formatMinuteSecond(videoView.player.currentPosition / 1000)
        val duration = DurationFormatter.formatMinuteSecond(videoView.player.duration / 1000)

        videoView.viewBinding.tvVideoTimeProgress.text = String.format("%s/%s", progress, duration)
    }
}
