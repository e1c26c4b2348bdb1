package app.live.manage.member

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Keeps the loaded bitmap on the fragment and clears it when the load is cleared
 */
class BitmapTarget(private val owner: BaseLiveRoomFragment<*>) : CustomTarget<Bitmap>() {

    /**
     * Glide may reuse the bitmap after clearing, so the fragment must stop holding it here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        owner.shareBitmap = null
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        owner.shareBitmap = resource
    }

}
