/*
 * Handles one loaded income page. It writes the total income as a whole number and the cash total
 * with two decimals into the fragment's header views, then passes the page's gift list to the list
 * callback.
 */
package app.live.income

import io.rong.callkit.R
import ai.obneren.yogo.modal.live.LiveIncome
import ai.obneren.yogo.modal.live.LiveIncomeItem
import androidx.core.util.Consumer
import java.util.Locale
import timber.log.Timber

class IncomeConsumer<T>(
    val fragment: IncomeFragment,
    val callback: io.reactivex.functions.Consumer<List<LiveIncomeItem>>
) : Consumer<LiveIncome> {

    override fun accept(t: LiveIncome) {
        Timber.i("income: $t")

        fragment.getViewBinding().tvCoupon.text = t.totalIncome.toInt().toString()
        fragment.getViewBinding().tvCouponToYuan.text =
            fragment.getString(R.string.live_room_income_to_yuan, String.format(Locale.getDefault(), "%.2f", t.totalCash))

        callback.accept(t.gifts.list)
    }

}
