/*
 * Ends a gift display: it hides and clears the gift image, then plays the closing gift animation,
 * whose action resets firstGiftShown and tells GiftQueue that the gift finished.
 */
package app.live.manage.member

import android.net.Uri
import android.view.View
import app.gift.GiftQueue
import io.reactivex.functions.Action

class HideGiftPlayAction(private val holder: GiftImageLoader) : Action {
    override fun run() {
        holder.runnable.fragment.getViewBinding().liveRoomCommonLayout.ivGiftPlay.visibility = View.GONE
        holder.runnable.fragment.getViewBinding().liveRoomCommonLayout.ivGiftPlay.setImageURI(Uri.EMPTY)


        holder.runnable.fragment.playGiftAnimation(false, object : Action {
            override fun run() {
                val runnable = holder.runnable
                runnable.fragment.firstGiftShown = false
                GiftQueue.INSTANCE.onGiftFinished(runnable.liveGiftInfo.gift)
            }
        })
    }
}
