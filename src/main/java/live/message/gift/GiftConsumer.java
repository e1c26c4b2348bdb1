/*
 * Shared RxJava Consumer whose accept ignores the emitted Long and calls GiftMessage.fuzzGift each
 * time.
 */
package live.message.gift;

import ai.obneren.yogo.ui.liveroom.message.im.GiftMessage;

import io.reactivex.functions.Consumer;

public final class GiftConsumer implements Consumer<Long> {
    public static final GiftConsumer instance = new GiftConsumer();

    @Override
    public final void accept(Long aLong) {
        GiftMessage.fuzzGift();
    }

    private GiftConsumer() {
    }
}
