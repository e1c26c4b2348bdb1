/*
 * Runs once a media item's resource is available at a Uri: it logs both, reports a sound analytics
 * event with the item id, then gets the voice room service and lets SoundEffectPlayConsumer play
 * the Uri, logging any error.
 */
package app.live.anchor

import ai.obneren.yogo.ui.bean.LiveMediaItem
import android.net.Uri
import app.chat.util.AnalyticsUtil
import app.voice.service.LiveServiceDelegate
import io.reactivex.functions.BiConsumer
import timber.log.Timber

internal class MediaResourceReadyConsumer(
    val fragment: AnchorLiveFragment
) : BiConsumer<LiveMediaItem, Uri> {

    override fun accept(item: LiveMediaItem, uri: Uri) {
        Timber.d("OnResourceReady: %s %s", item, uri)
        val context = fragment.context
        // When room info or its owner is missing, the user id becomes null rather than throwing.
        val owner = AnchorLiveFragment.roomInfoOf(fragment)?.ownerUser
        val userId = owner?.userId
        val map =
            AnalyticsUtil.buildAnchorParams(userId, fragment.liveRoomInfo?.name, 4).apply {
                put("Um_AudioID", item.id)
            }
        AnalyticsUtil.reportMapEvent(context, map, "Um_Key_Sound")
        LiveServiceDelegate.getVoiceRoomService()
            .subscribe(SoundEffectPlayConsumer(this, uri), FunctionConsumer(LogErrorFunction))
    }
}
