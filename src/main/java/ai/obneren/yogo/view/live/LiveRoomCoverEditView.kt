/*
 * Shows a room cover image with a button for choosing a new one, and swaps the image whenever a
 * MutableTextHolder event arrives on the default EventBus. Setting cover loads that URL straight
 * away. The button only forwards to onChooseClick, so the caller decides how a new cover is
 * picked. Bus registration follows the view's window lifecycle.
 */
package ai.obneren.yogo.view.live

import ai.obneren.base.view.RoundCornerTextView
import io.rong.callkit.R
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.AppUtils
import app.event.MutableTextHolder
import app.live.room.ui.InvokeRunnable
import com.facebook.drawee.view.SimpleDraweeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveRoomCoverEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val coverImage: SimpleDraweeView

    var cover: String? = null
        set(value) {
            field = value
            AppUtils.setImageUrl(coverImage, value)
        }
    var onChooseClick: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_live_room_cover_edit, this)

        coverImage = findViewById(R.id.iv_Live_Room_Cover)
        val chooseCover = findViewById<RoundCornerTextView>(R.id.tv_live_room_cover_choose)
        // The cover property initializer has already run, so cover is still null at this point.
        AppUtils.setImageUrl(coverImage, cover)
        AppUtils.setThrottledClickListener(chooseCover) {
            // onChooseClick is read at click time, so it can be assigned after construction; when
            // it is unset, runSafely receives null.
            AppUtils.runSafely(onChooseClick?.let { InvokeRunnable(it) })
        }
        // This registers at construction, and again on each attach after a detach. The only
        // unregister is in onDetachedFromWindow.
        EventBus.getDefault().register(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // init has already registered, and EventBus throws when the same subscriber is registered
        // twice, so this only re-registers after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageCropEvent(event: MutableTextHolder) {
        // Only the image changes; the cover field keeps its last assigned value.
        AppUtils.setImageUrl(coverImage, event.value)
    }
}
