/*
 * Writes the elapsed call time to both the full and the small time views on each timer tick.
 */
package app.call.ui

import androidx.core.util.Consumer
import app.chat.util.DurationFormatter

class TimeUpdateConsumer(private val fragment: CallFragment) : Consumer<Long> {
    override fun accept(t: Long?) {
        // Ticks count from 0, so one is added: the first tick, one second after connecting, shows
        // a duration of 1.
        fragment.timeView.text = DurationFormatter.formatDuration(t!! + 1)
        fragment.smallTimeView.text = DurationFormatter.formatDuration(t!! + 1)
    }
}
