/*
 * Passes a row tap to the adapter, marking the holder's position at click time as the selected
 * one.
 */
package app.live.complain

import android.view.View
import app.digit.input.ItemViewHolder

internal class ComplainItemClickListener(
	private val adapter: ComplainAdapter,
	private val holder: ItemViewHolder
) : View.OnClickListener {
	override fun onClick(v: View) {
		adapter.setSelectedPosition(holder.adapterPosition)
	}

}
