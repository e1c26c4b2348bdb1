/*
 * Runnable that stops the view's frame animation, clears its image, then invokes the optional
 * finish callback.
 */
package app.speech.view

import ai.obneren.yogo.ui.speech.view.CarAnimeView
import android.graphics.drawable.AnimationDrawable

class AnimationStopTask(
    private val view: CarAnimeView,
    private val onFinished: (() -> Unit)?
) : Runnable {

    override fun run() {
        view.apply {
            (drawable as AnimationDrawable).stop()
            setImageDrawable(null)
            onFinished?.invoke()
        }
    }
}
