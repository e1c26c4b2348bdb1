/*
 * Turns recognizer results that start with "nomatch:" into short Chinese messages for the user and
 * returns every other command string unchanged.
 */
package ai.obneren.speech.command.util

object CommandUtil {

    const val NO_MATCH = "nomatch:"

    const val OUT_OF_VOCA = "out-of-voca"

    /**语音状态，噪声大**/
    const val NOISY = "noisy"

    /**语音状态，声音太小**/
    const val LOW_VOLUME = "low-volume"

    /**
     * Example: "nomatch:noisy" gives the too-much-noise message, while "nomatch:xyz" falls back to
     * the generic no-match text.
     */
    fun parse(command: String) = if (command.startsWith(NO_MATCH))
        when (command.substring(NO_MATCH.length)) {
            LOW_VOLUME -> "你说话太小声了"
            NOISY -> "你周围噪音太多了"
            OUT_OF_VOCA -> "没有匹配到指令"
            else -> "没有匹配到指令"
        } else command
}
