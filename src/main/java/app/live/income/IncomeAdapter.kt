/*
 * Renders live-room gift income rows on top of RecordAdapter. Each row's title combines the gift
 * name and count, its time is the item's createTime, and its amount is a plus sign and price times
 * count, in the main color. Binding gives the final row a distinct background.
 */
package app.live.income

import ai.obneren.yogo.modal.live.LiveIncomeItem
import android.content.Context
import android.graphics.Color
import app.digit.input.ItemViewHolder
import app.wallet.RecordAdapter
import io.rong.callkit.R

class IncomeAdapter(context: Context) : RecordAdapter<LiveIncomeItem>(context) {

    override fun getTitle(item: LiveIncomeItem): String {
        return context.getString(R.string.live_room_income_item_title, item.giftName, item.giftCount)
    }

    override fun getTime(item: LiveIncomeItem): Long {
        return item.createTime
    }

    override fun getAmountColor(item: LiveIncomeItem): Int {
        return context.resources.getColor(R.color.main, null)
    }

    override fun getAmount(item: LiveIncomeItem): String {
        // Example: a price of 9.5 and a count of 3 give 28.5, shown as +28, because toInt drops
        // the fraction.
        return "+${(item.giftPrice * item.giftCount).toInt()}"
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A single row is both first and last, so it takes the last-item background.
        if (position == 0) {
            if (itemCount == 1) {
                holder.itemView.setBackgroundResource(R.drawable.background_last_item)
            } else {
                holder.itemView.setBackgroundColor(Color.WHITE)
            }
        } else if (position == items.size - 1) {
            holder.itemView.setBackgroundResource(R.drawable.background_last_item)
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }
    }
}
