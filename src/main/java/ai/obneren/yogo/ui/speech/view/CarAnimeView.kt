/*
 * Image view that slides in from the left: startAnimation moves it one full screen width to the
 * left, animates translationX back to zero over 800 ms, and then calls onFinished.
 */
package ai.obneren.yogo.ui.speech.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CarAnimeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0):
AppCompatImageView(context, attributeSet, defStyleAttr) {

    /**
     * 入场动画：车从左侧驶入，结束后回调
     */
    fun startAnimation(onFinished: () -> Unit) {
        translationX = -resources.displayMetrics.widthPixels.toFloat()
        animate().translationX(0f).setDuration(800).withEndAction { onFinished() }.start()
    }
}
