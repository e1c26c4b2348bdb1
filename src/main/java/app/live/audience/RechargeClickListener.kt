package app.live.audience

import ai.obneren.yogo.ui.settings.EmptyActivity
import ai.obneren.yogo.ui.wallet.MyCoinFragment
import android.view.View
import androidx.core.util.Consumer

/**
 * Confirm in the "coins not enough" dialog opens the recharge page.
 */
class RechargeClickListener(errorHandler: Consumer<Throwable>) : View.OnClickListener {
    override fun onClick(v: View) {
        EmptyActivity.start(v.context, MyCoinFragment::class.java, null)
    }
}
