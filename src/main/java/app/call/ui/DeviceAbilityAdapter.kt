/*
 * Binds each DeviceAbilityBean to one list row: a title, a body built from formatted pieces with
 * coloured ranges, and a strip of GIF images.
 */
package app.call.ui

import io.rong.callkit.R
import ai.obneren.yogo.ui.bean.DeviceAbilityBean
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.digit.input.ItemViewHolder
import app.wallet.BaseRecyclerAdapter
import app.speech.view.GifImageView

class DeviceAbilityAdapter(context: Context, var abilityList: List<DeviceAbilityBean>) : BaseRecyclerAdapter<DeviceAbilityBean>(context) {

    init {
        items = abilityList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(context, parent, R.layout.item_device_ability)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        val titleTv = viewHolder.findView<AppCompatTextView>(R.id.tip_title)
        titleTv.text = items[position].title

        val builder = SpannableStringBuilder()
        // Each action's contentDetail is a format string filled with its append value, then added
        // to the end of the shared builder.
        for (action in items[position].content) {
            var content = action.contentDetail
            content = String.format(content, action.append)
            builder.append(content)
            val color = ForegroundColorSpan(Color.parseColor("#09DB9A"))
            // start and end are offsets into the whole text accumulated so far; after a
            // 5-character first piece, the second action's own text begins at offset 5.
            builder.setSpan(color, action.start, action.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        viewHolder.findView<AppCompatTextView>(R.id.tip_content).text = builder

        val linearLayout = viewHolder.findView<LinearLayout>(R.id.imageLayout)
        // Rows are recycled, so old images are cleared first; without this each rebind would add
        // the GIFs again after the previous ones.
        linearLayout.removeAllViews()
        items[position].images.forEach {
            val view = GifImageView(context)
            view.setGifImage(it)
            linearLayout.addView(view)
        }
    }

}
