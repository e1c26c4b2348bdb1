/*
 * Plays a chosen media item through the fragment's sound effect player and hands the returned
 * disposable to the presenter's addSubscription.
 */
package app.live.anchor

import ai.obneren.yogo.ui.bean.LiveMediaItem
import io.reactivex.functions.Consumer

internal class MediaItemConsumer(
    private val fragment: AnchorLiveFragment
) : Consumer<LiveMediaItem> {

    override fun accept(item: LiveMediaItem) {
        val presenter = fragment.presenter
        val disposable = fragment.soundEffectPlayer.play(fragment.requireContext(), item)
        presenter.addSubscription(disposable)
    }
}
