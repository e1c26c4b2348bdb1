package app.live.anchor

import ai.obneren.yogo.R
import androidx.lifecycle.Observer

internal class LiveMicObserver(fragment: AnchorLiveFragment) : Observer<Boolean> {
    private val fragment: AnchorLiveFragment
    override fun onChanged(muted: Boolean) {
        val bottomBarBinding = fragment.bottomBarBinding
        // The value is true while the mic is switched off (switchMic got false), so true shows the mic-off icon.
        bottomBarBinding.ivLiveMicSwitch.setImageResource(if (muted) R.mipmap.ic_live_mic_off else R.mipmap.ic_live_mic_on)
    }

    init {
        this.fragment = fragment
    }
}
