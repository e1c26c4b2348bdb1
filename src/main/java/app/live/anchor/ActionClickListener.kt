/*
 * Click listener that wraps its stored lambda in an ActionRunner and passes it to
 * AppUtils.runSafely on each click.
 */
package app.live.anchor

import android.view.View
import app.common.AppUtils

internal class ActionClickListener(action: () -> Unit) : View.OnClickListener {
    private val action: () -> Unit
    override fun onClick(v: View) {
        AppUtils.runSafely(ActionRunner(action))
    }

    init {
        this.action = action
    }
}
