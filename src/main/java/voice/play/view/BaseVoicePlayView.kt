/*
 * A generic abstract voice play base whose companion computes two width bounds once, with
 * MediaUtils.dpToPx, from 90f and 10f.
 */
package voice.play.view

import app.util.MediaUtils
import voice.play.callback.VoicePlayListenerAdapter

@Suppress("UNUSED_PARAMETER")
abstract class BaseVoicePlayView<T> protected constructor() : VoicePlayListenerAdapter() {

    companion object {
        val maxWidth = MediaUtils.dpToPx(90f)
        val minWidth = MediaUtils.dpToPx(10f)
    }

}
