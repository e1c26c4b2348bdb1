/*
 * Lists time options as radio-button rows with a single selection held in SelectableAdapter's
 * selectedPosition. Binding checks only the row at selectedPosition and attaches an
 * ItemClickListener that moves the selection to the clicked row.
 */
package app.live.manage2

import io.rong.callkit.R
import ai.obneren.yogo.modal.live.TimeOption
import android.content.Context
import android.view.ViewGroup
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.wallet.SelectableAdapter
import app.digit.input.ItemViewHolder

class TimeOptionAdapter(context: Context) : SelectableAdapter<TimeOption>(context) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        setItemBackground(holder, position)

        val item = items[position]
        // The radio button is made unclickable so that taps reach the row's listener and the
        // checked state follows selectedPosition.
        holder.findView<AppCompatRadioButton>(R.id.rbSelect).isClickable = false
        holder.setText(R.id.title, item.configValue)
        holder.findView<AppCompatRadioButton>(R.id.rbSelect).isChecked = position == selectedPosition

        holder.itemView.setOnClickListener(ItemClickListener(this, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(context, parent, R.layout.item_room_member_forbidden)
    }

}
