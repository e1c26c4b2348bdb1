package app.live.income

import io.rong.callkit.R
import ai.obneren.yogo.modal.live.LiveIncomeItem
import androidx.core.util.Consumer
import app.common.AppUtils

/**
 * Says that the page failed to load and ends it with an empty list through callback, so the list
 * stops refreshing instead of waiting for the page.
 */
class ErrorConsumer(
    val callback: io.reactivex.functions.Consumer<List<LiveIncomeItem>>
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        AppUtils.showToastResId(R.string.request_load_fail_text)
        callback.accept(emptyList())
    }
}
