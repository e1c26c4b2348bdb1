/*
 * Each tap builds a fresh GiftDialog.GiftState from the repository's gift list and a send
 * callback. It publishes that state through the static GiftDialog.state, then shows a new dialog
 * in the fragment's child manager.
 */
package app.live.audience

import ai.obneren.yogo.ui.bean.GiftBean
import android.view.View
import app.chooser.GiftDialog
import app.client.main.data.remote.ChatRoomRepository
import app.wallet2.WalletRepository
import io.reactivex.functions.BiConsumer

/**
 * Opens the gift panel. Sending a gift refreshes the wallet, and sendGiftObserver reports the result.
 */
class GiftClickListener(private val owner: AudienceRoomFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val state = GiftDialog.GiftState()
        state.gifts = ChatRoomRepository.getInstance().giftList
        // andThen makes the send complete before the wallet request starts. A gift id that is not
        // an integer reaches the observer as 0.
        state.sendCallback = BiConsumer { gift: GiftBean, count: Int ->
            owner.audiencePresenter.addSubscription(
                ChatRoomRepository.getInstance().sendGift(owner.roomId, gift.id, count)
                    .andThen(WalletRepository.INSTANCE.walletInfo),
                owner.sendGiftObserver(gift.id.toIntOrNull() ?: 0, count, gift.price.toDouble())
            )
        }
        GiftDialog.state = state
        GiftDialog().show(owner.childFragmentManager, "LIVE_GIFT")
    }
}
