/*
 * Binds SpeechMessage items into single-text rows, placing and coloring each row by its direction
 * code.
 */
package app.speech.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.digit.input.ItemViewHolder
import app.wallet.BaseRecyclerAdapter
import io.rong.callkit.R

class MessageAdapter(context: Context) : BaseRecyclerAdapter<SpeechMessage>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same item_command_response layout whatever the viewType.
        return ItemViewHolder.create(context, parent, R.layout.item_command_response)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val message = items[position]
        val textView = itemHolder.findView<AppCompatTextView>(R.id.tvText)
        textView.text = message.text
        // Direction 1 is right-aligned in white, and 2 is left-aligned in a dimmer white. Any
        // other value leaves the recycled view's previous gravity and color in place.
        when (message.direction) {
            1 -> {
                textView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                textView.setTextColor(textView.context.resources.getColor(R.color.white, null))
            }
            2 -> {
                textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                textView.setTextColor(textView.context.resources.getColor(R.color.text_white_dim, null))
            }
        }
    }

    override fun isDeduplicated(): Boolean {
        return false
    }
}
