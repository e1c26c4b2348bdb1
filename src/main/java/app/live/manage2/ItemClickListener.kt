package app.live.manage2

import android.view.View
import app.digit.input.ViewHolder

class ItemClickListener(
    val owner: TimeOptionAdapter,
    val holder: ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Reads the position at click time, so it stays correct after rows move.
        owner.selectedPosition = holder.adapterPosition
    }

}
