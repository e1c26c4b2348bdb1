/*
 * Waits 500 ms on an Rx timer held by the fragment's presenter, then hands off to GiftImageLoader
 * to play the gift; timer errors go to GiftErrorConsumer, which drops them.
 */
package app.live.manage.member

import app.gift.GiftEvent
import app.settings.item.ConsumerObserver
import io.reactivex.Observable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class DelayedGiftShowRunnable(
        val fragment: BaseLiveRoomFragment<*>,
        val liveGiftInfo: GiftEvent) : Action {

    override fun run() {
        BaseLiveRoomFragment.getPresenter(fragment).addSubscription(Observable.timer(500, TimeUnit.MILLISECONDS),
                ConsumerObserver(GiftImageLoader(this), GiftErrorConsumer))
    }
}
