package app.live.anchor

import ai.obneren.yogo.R
import androidx.lifecycle.Observer

internal class LiveMicObserver(fragment: AnchorLiveFragment) : Observer<Boolean> {
    private val fragment: AnchorLiveFragment
    override fun onChanged(aBoolean: Boolean) {
        val bottomBarBinding = fragment.bottomBarBinding
        // true shows the mic-on icon and false shows the mic-off icon.
        bottomBarBinding.ivLiveMicSwitch.setImageResource(if (aBoolean) R.mipmap.ic_live_mic_on else R.mipmap.ic_live_mic_off)
    }

    init {
        this.fragment = fragment
    }
}
