/*
 * Wraps the no-session card layout and lets callers show or hide its hint row.
 */
package ai.obneren.speech.view

import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.CardNoSessionBinding
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class HintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CardNoSessionBinding.bind(inflate(context, R.layout.card_no_session, this))

    fun showHint(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden hint takes no space in the layout.
        binding.llHint.visibility = if (show) View.VISIBLE else View.GONE
    }
}
