package app.live.anchor

import android.view.View
import app.liveroom.mic.MicSeatManager

internal class LiveMicSwitchClickListener(fragment: AnchorLiveFragment) : View.OnClickListener {
    private val fragment: AnchorLiveFragment
    override fun onClick(v: View) {
        val liveModel = AnchorLiveFragment.roomStateViewModelOf(fragment)
        val value: Boolean? = liveModel.micMuted.getValue()
        // Nothing happens until micMuted has a value. The current value is passed to switchMic,
        // then the negated value is posted asynchronously.
        if (value != null) {
            MicSeatManager.switchMic(fragment.roomId, value, 1)
            fragment.baseVM.micMuted.postValue(!value)
        }
    }

    init {
        this.fragment = fragment
    }
}
