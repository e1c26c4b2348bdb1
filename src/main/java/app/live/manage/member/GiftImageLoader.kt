/*
 * Runs when the delay timer fires and loads the gift's image URL into the gift-play view through a
 * new Fresco controller.
 */
package app.live.manage.member

import androidx.core.util.Consumer
import app.chat.util.AnimatedWebpListener
import app.chat.util.ImageUriUtils
import com.facebook.drawee.backends.pipeline.Fresco

class GiftImageLoader(val runnable: DelayedGiftShowRunnable) : Consumer<Long> {
    override fun accept(t: Long) {
        // The timer value t is unused; only the emission matters.
        val controller = runnable.fragment.getViewBinding().liveRoomCommonLayout.ivGiftPlay
        val imageUri = ImageUriUtils.toUri(runnable.liveGiftInfo.gift.giftUrl)
        controller.controller = Fresco.newDraweeControllerBuilder().apply {
            val slot = HideGiftPlayAction(this@GiftImageLoader)
            setUri(imageUri)
            // The listener receives the same URI and a HideGiftPlayAction built from this loader.
            controllerListener = AnimatedWebpListener(imageUri, slot, 0, 1)
        }.build()
    }
}
