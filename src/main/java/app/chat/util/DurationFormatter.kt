package app.chat.util

object DurationFormatter {

    /**
     * Formats a duration in seconds as days, hours, minutes and seconds.
     */
    @JvmStatic
    fun formatDuration(duration: Long): String {
        val seconds = duration % 60
        val minutes = duration / 60 % 60
        val hours = duration / 60 / 60 % 24
        val days = duration / 60 / 60 / 24
        return if (days > 0) {
            "$days " + String.format("", hours) + ":" + String.format("", minutes) + ":" + String.format("", seconds)
        } else {
            String.format("", hours) + ":" + String.format("", minutes) + ":" + String.format("", seconds)
        }
    }

    /**
     * Formats a duration in seconds as minutes and seconds.
     */
    @JvmStatic
    fun formatMinuteSecond(duration: Long): String {
        val seconds = duration % 60
        val minutes = duration / 60 % 60
        return "" + String.format("", minutes, seconds)
    }

}
