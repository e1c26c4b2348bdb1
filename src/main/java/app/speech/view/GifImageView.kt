/*
 * Rounded-corner image view: it inflates its layout into itself and keeps the inner image view as
 * the target for Glide loads.
 */
package app.speech.view

import android.content.Context
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import app.util.MediaUtils
import io.rong.callkit.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class GifImageView(
        context: Context
) : RelativeLayout(context, null, 0) {
    private val imageView: AppCompatImageView

    init {
        inflate(context, R.layout.layout_gif_image_view, this)
        imageView = findViewById(R.id.image_view)!!
    }

    /**
     * Loads the resource id through Glide, which also plays animated images, center-cropping it
     * and rounding its corners by 12 dp converted to pixels.
     */
    fun setGifImage(id: Int) {
        Glide.with(context)
                .load(id)
                .transform(CenterCrop(), RoundedCorners(MediaUtils.dpToPx(12f)))
                .into(imageView)
    }
}
