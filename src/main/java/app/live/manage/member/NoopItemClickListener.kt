/*
 * Item click listener that ignores every click and position.
 */
package app.live.manage.member

import android.view.View
import app.live.list.ItemClickListener

object NoopItemClickListener : ItemClickListener {
    override fun onItemClick(id: View, position: Int) {
    }
}
