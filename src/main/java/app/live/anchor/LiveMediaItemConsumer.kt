/*
 * Single shared Consumer whose accept ignores the LiveMediaItem it receives.
 */
package app.live.anchor

import ai.obneren.yogo.ui.bean.LiveMediaItem
import io.reactivex.functions.Consumer

internal object LiveMediaItemConsumer : Consumer<LiveMediaItem> {
    override fun accept(liveMediaItem: LiveMediaItem) {}
}
