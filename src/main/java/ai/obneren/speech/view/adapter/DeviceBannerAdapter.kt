/*
 * Feeds a banner with one page per DeviceAbilityBean, inflating an item layout that fills the
 * banner and binding it in three parts. The title is copied as is. The content entries are
 * formatted and joined into one spannable text, each with a coloured range. The images become
 * GifImageViews in a container that is emptied first, since holders are reused between pages.
 */
package ai.obneren.speech.view.adapter

import ai.obneren.yogo.ui.bean.DeviceAbilityBean
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.speech.view.GifImageView
import com.youth.banner.adapter.BannerAdapter
import io.rong.callkit.R

class DeviceBannerAdapter(
    val context: Context,
    datas: List<DeviceAbilityBean>
) : BannerAdapter<DeviceAbilityBean, DeviceBannerAdapter.DeviceBannerHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): DeviceBannerHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_device_banner, parent, false)
        // Inflating with attachToRoot false leaves params chosen for the parent; they are replaced
        // so the item fills the whole banner page.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return DeviceBannerHolder(view)
    }

    override fun onBindView(holder: DeviceBannerHolder?, bean: DeviceAbilityBean?, position: Int, size: Int) {
        holder?.title?.text = bean?.title
        val stringBuilder = SpannableStringBuilder()
        // Each entry is formatted with String.format(contentDetail, append) and appended; a null
        // bean leaves the content empty.
        bean?.content?.forEach {
            stringBuilder.append(
                String.format(
                    it.contentDetail,
                    it.append
                )
            )
            val colorSpan = ForegroundColorSpan(Color.parseColor("#09DB9A"))
            // start and end index the whole builder, not just this entry: if the first entry
            // yields 6 chars, a second entry coloured at 0..3 recolours the first entry's text. An
            // end beyond the current length makes setSpan throw.
            stringBuilder.setSpan(
                colorSpan,                    /* 改变颜色的文字地址 */
                it.start,                    /* 起始位置 */
                it.end,                    /* 结束位置 */
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        holder?.content?.text = stringBuilder
        // Cleared before adding, otherwise a recycled holder would keep the images of the page it
        // showed before.
        holder?.imageView?.removeAllViews()
        bean?.images?.forEach {
            holder?.imageView?.addView(
                GifImageView(context).apply {
                    setGifImage(it)
                }
            )
        }
    }

    class DeviceBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView : LinearLayout = itemView.findViewById(R.id.tip_image_container)!!
        var title: TextView = itemView.findViewById(R.id.tip_title)!!
        var content: TextView = itemView.findViewById(R.id.tip_content)!!
    }
}
