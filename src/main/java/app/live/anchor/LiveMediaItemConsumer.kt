package app.live.anchor

import ai.obneren.yogo.ui.bean.LiveMediaItem
import p.b.d0.d

/**
 * Accepts a LiveMediaItem and ignores it.
 */
internal object LiveMediaItemConsumer : d<LiveMediaItem> {
    override fun accept(liveMediaItem: LiveMediaItem) {}
}
