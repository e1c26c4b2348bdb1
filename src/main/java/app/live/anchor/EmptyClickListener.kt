/*
 * Single shared click listener whose onClick ignores every click.
 */
package app.live.anchor

import android.view.View

internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
