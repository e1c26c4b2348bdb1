/*
 * One-shot layout listener: on the received-gift view's first layout pass it removes itself, so
 * the animation starts once, and then it calls playGiftAnimation(false, null).
 */
package app.live.manage.member

import android.view.ViewTreeObserver

internal class ReceivedGiftLayoutListener(private val owner: BaseLiveRoomFragment<*>) :
	ViewTreeObserver.OnGlobalLayoutListener {

	override fun onGlobalLayout() {
        owner.getViewBinding().liveRoomCommonLayout.vReceivedGift.viewTreeObserver.removeOnGlobalLayoutListener(this)
        owner.playGiftAnimation(false, null)
    }
}
