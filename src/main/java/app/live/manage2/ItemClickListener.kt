/*
 * Click handler that stores the clicked row's current adapter position as the adapter's selection.
 */
package app.live.manage2

import android.view.View
import app.digit.input.ItemViewHolder

class ItemClickListener(
    val owner: TimeOptionAdapter,
    val holder: ItemViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.selectedPosition = holder.adapterPosition
    }

}
