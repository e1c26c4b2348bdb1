/*
 * Inflates the session card layout into itself, fixes its root card at 370 dp tall with the
 * speaker area hidden, and fills the cover image and name from the ChatTarget passed to
 * setSessionInfo.
 */
package ai.obneren.yogo.ui.speech.content.cardview

import io.rong.callkit.R
import ai.obneren.yogo.databinding.ViewSessionCardBinding
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import e.a.a.a.c.callback.ChatTarget
import app.util.dpToPx
import app.common.AppUtils

class SessionCardView : ConstraintLayout {
    private val binding: ViewSessionCardBinding

    // 卡片内容（头像、名字、播放动画）
    val cardContent: ViewSessionCardBinding
        get() = binding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_session_card, this)
        // The inflated layout is this view's first child, so binding must come after inflate;
        // before it, getChildAt(0) has nothing to bind.
        binding = ViewSessionCardBinding.bind(getChildAt(0))

        // Assigning layoutParams back, not only changing the height field, makes the view request
        // a new layout with the fixed height.
        binding.rootCard.layoutParams = binding.rootCard.layoutParams.apply {
            height = dpToPx(370f)
        }

        binding.clSpeakerLayout.isGone = true
    }


    fun setSessionInfo(sessionInfo: ChatTarget) {
        AppUtils.setImageUrl(binding.ivCover, sessionInfo.cover)
        binding.tvName.text = sessionInfo.displayName
    }

}
