package app.live.anchor

import android.view.View

internal class ManageClickListener(fragment: AnchorLiveFragment) : View.OnClickListener {
    private val fragment: AnchorLiveFragment
    override fun onClick(v: View) {
        // Delegates to onMicSeatManagerClick on the fragment.
        AnchorLiveFragment.onMicSeatManagerClick(fragment)
    }

    init {
        this.fragment = fragment
    }
}
