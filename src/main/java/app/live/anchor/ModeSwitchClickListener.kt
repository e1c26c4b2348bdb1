/*
 * Click listener that passes code 1 to AnchorLiveFragment.handleBottomBarAction for its fragment
 * on every click.
 */
package app.live.anchor

import android.view.View

internal class ModeSwitchClickListener(fragment: AnchorLiveFragment) : View.OnClickListener {
    private val fragment: AnchorLiveFragment
    override fun onClick(v: View) {
        AnchorLiveFragment.handleBottomBarAction(fragment, 1)
    }

    init {
        this.fragment = fragment
    }
}
