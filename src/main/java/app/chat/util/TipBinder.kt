/*
 * Binds a map search Tip, held as the data of a PageItem, to a list row. It casts its untyped
 * arguments and sets name, address and a position.
 */
package app.chat.util

import ai.obneren.yogo.R
import app.core.common.function.Callback
import app.digit.input.ItemViewHolder
import app.ui.pager.PageItem
import com.amap.api.services.help.Tip

object TipBinder : Callback<Any, Any, Any> {
    override fun accept(viewHolder: Any, tipSelectablePageItem: Any, selected: Any) {
        val holder = viewHolder as ItemViewHolder
        val pageItem = tipSelectablePageItem as PageItem<*>
        val tip = pageItem.data as Tip
        holder.setText(R.id.name, tip.name)
        holder.setText(R.id.address, tip.address)
        // adapterPosition is zero-based, so the first row shows "1".
        holder.setText(R.id.position, "%s".format(holder.adapterPosition + 1))
    }
}
