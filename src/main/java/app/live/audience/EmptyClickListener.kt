/*
 * A click listener that ignores every click, used as the dialogs' cancel action.
 */
package app.live.audience

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}
