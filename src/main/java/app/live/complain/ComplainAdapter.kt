/*
 * Renders a selectable list of SensitiveType reasons: each row shows its reason text and a radio
 * button that is checked only for the adapter's selected position. A tap on a row goes through
 * ComplainItemClickListener, which passes the tapped position back to setSelectedPosition on this
 * same adapter.
 */
package app.live.complain

import ai.obneren.yogo.R
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.digit.input.ItemViewHolder
import app.model.sensitive.SensitiveType
import app.wallet.SelectableAdapter

class ComplainAdapter(context: Context) : SelectableAdapter<SensitiveType>(context) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        setItemBackground(viewHolder, position)
        viewHolder.setText(R.id.tv_uname, items[position].reason)
        val checkedTextView = viewHolder.findView<AppCompatRadioButton>(R.id.tv_checked)
        checkedTextView?.apply {
            // The radio button is not clickable, so a tap reaches the row's listener instead of
            // toggling the button directly. Its checked state then comes only from
            // selectedPosition during binding.
            isClickable = false
            isChecked = position == selectedPosition
        }
        // A new listener is attached on every bind. It reads the holder's adapter position when
        // the click happens, not the position used for this bind.
        viewHolder.itemView.setOnClickListener(ComplainItemClickListener(this, viewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder.create(context, parent, R.layout.item_live_complain)
    }
}
