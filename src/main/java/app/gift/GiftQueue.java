/*
 * Throttles incoming gifts so that one is shown at a time. onGiftReceived keeps the highest-valued
 * waiting gift in pendingGift. notifyUpdate moves that gift to showingGift, records lastShowTime
 * and posts a GiftEvent on the default EventBus. When the display reports a gift finished, the
 * next waiting gift goes out at once; a gift that arrives within 2000 ms of the last post waits.
 * Both entry methods are synchronized on the queue, so they never interleave their reads and
 * writes of these shared fields.
 */
package app.gift;

import ai.obneren.yogo.ui.liveroom.message.im.GiftMessage;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class GiftQueue {
    public static final GiftQueue INSTANCE = new GiftQueue();
    /**
     * Four preset gifts, each parsed once with Gson from fixed JSON in the constructor.
     */
    public final GiftMessage clapGift, heartGift, micGift, carGift;
    /**
     * Wall-clock millis of the last post. It stays zero until the first gift is shown, and the
     * receive check relies on that to let the first gift through.
     */
    public       long        lastShowTime;
    public       GiftMessage showingGift = null;
    public GiftMessage pendingGift = null;

    public GiftQueue() {
        Gson gson = new Gson();

        clapGift = gson.fromJson("{\"id\":5,\"name\":\"鼓掌\",\"iconUrl\":\"https://assets.example/homepic/img/20200401_CA2054BA97FE40AFA2BE4C75AAB985BF.png\",\"url\":\"https://assets.example/homepic/img/20200401_E1CA67349A774F24942C0EA08FECD9D4.webp\",\"price\":10.00,\"seq\":5}",
                GiftMessage.class);
        heartGift = gson.fromJson("{\"id\":6,\"name\":\"比心\",\"iconUrl\":\"https://assets.example/homepic/img/20200401_89CDAC3FBAD94218BEA9178A68154641.png\",\"url\":\"https://assets.example/homepic/img/20200401_97043797319443C296836727E23FE268.webp\",\"price\":100.00,\"seq\":6}",
                GiftMessage.class);
        micGift = gson.fromJson("{\"id\":7,\"name\":\"金话筒\",\"iconUrl\":\"https://assets.example/homepic/img/20200401_4680403A3D4C4CF3944A25C472CB5B46.png\",\"url\":\"https://assets.example/homepic/img/20200401_0C28B9785A78450C802463FA9E3AE1F0.webp\",\"price\":5200.00,\"seq\":7}",
                GiftMessage.class);
        carGift = gson.fromJson("{\"id\":8,\"name\":\"跑车\",\"iconUrl\":\"https://assets.example/homepic/img/20200401_D7AF8127E4D54DE8B10FFC85E66F6061.png\",\"url\":\"https://assets.example/homepic/img/20200401_10FE09DF491C46C8B83F2B2E4B486BEB.webp\",\"price\":1.00,\"seq\":10}",
                GiftMessage.class);
    }

    public synchronized void onGiftFinished(GiftMessage gift) {
        // Compared by reference, so only the exact object being shown clears the slot. In either
        // case, any waiting gift is posted next.
        if (showingGift == gift) {
            showingGift = null;
        }
        notifyUpdate();
    }

    public synchronized void onGiftReceived(GiftMessage gift) {
        if (gift == null) {
            return;
        }
        Timber.d("onReceiveMessage: %d", gift.calculateValue());
        // Only the most valuable pending gift is kept
        if (pendingGift == null || pendingGift.calculateValue() <= gift.calculateValue()) {
            pendingGift = gift;
        }
        // The very first gift is shown at once, later ones at most every 2 seconds
        long delta = System.currentTimeMillis() - lastShowTime;
        // Example: a gift arriving 1000 ms after the last post returns here and stays pending
        // until a finish or a later arrival. A gift arriving after 2500 ms is posted even while
        // the previous one still shows.
        if (!(showingGift == null && lastShowTime == 0) && delta < 2000) {
            return;
        }
        notifyUpdate();
    }

    /**
     * Not synchronized itself, so it depends on being called from the synchronized methods. It
     * does nothing when no gift waits, and it clears pendingGift so each gift is posted only once.
     */
    public final void notifyUpdate() {
        if (pendingGift != null) {
            Timber.d("notifyUpdate: %s", pendingGift.calculateValue());
            lastShowTime = System.currentTimeMillis();
            showingGift = pendingGift;
            pendingGift = null;
            EventBus.getDefault().post(new GiftEvent(showingGift));
        }
    }

}
