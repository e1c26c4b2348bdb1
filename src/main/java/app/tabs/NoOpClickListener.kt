/*
 * Does nothing on click; the unsave dialog's cancel button uses it.
 */
package app.tabs

import android.view.View

object NoOpClickListener : View.OnClickListener
{
    override fun onClick(v: View) {
    }
}
