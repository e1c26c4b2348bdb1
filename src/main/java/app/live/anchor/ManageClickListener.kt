/*
 * Click listener that builds a new MicSeatClickListener for its fragment on every click and
 * forwards the clicked view to it.
 */
package app.live.anchor

import android.view.View

internal class ManageClickListener(fragment: AnchorLiveFragment) : View.OnClickListener {
    private val fragment: AnchorLiveFragment
    override fun onClick(v: View) {
        // Opens the mic-seat dialog, as MicSeatClickListener does.
        MicSeatClickListener(fragment).onClick(v)
    }

    init {
        this.fragment = fragment
    }
}
