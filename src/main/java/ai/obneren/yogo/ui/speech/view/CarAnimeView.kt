package ai.obneren.yogo.ui.speech.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Adds no behaviour beyond AppCompatImageView.
 */
class CarAnimeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0):
AppCompatImageView(context, attributeSet, defStyleAttr) {
}
