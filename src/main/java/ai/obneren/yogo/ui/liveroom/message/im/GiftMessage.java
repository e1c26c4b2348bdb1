/*
 * Gift-sending IM message tagged "MSG:voiceGratuity" and flagged as counted and persisted. It
 * holds the gift's URLs, name, unit price and count, plus the sender's id, nickname and avatar.
 * encode writes these nine fields as a UTF-8 JSON object and the byte-array constructor reads them
 * back. The Parcel path reuses that same pair, so both routes share one format. Static helpers
 * build canned gifts and post them on the EventBus as GiftEvents, or hand a delayed timer tick to
 * GiftConsumer, so the gift display can be exercised without a server.
 */
package ai.obneren.yogo.ui.liveroom.message.im;

import android.os.Parcel;

import androidx.annotation.Keep;

import app.gift.GiftEvent;

import com.google.gson.Gson;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import live.message.gift.GiftConsumer;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户打赏语音主播
 */
@MessageTag(value = "MSG:voiceGratuity", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
@Keep
public class GiftMessage extends MessageContent {

    /**
     * One Gson instance shared by the static helpers; it maps JSON keys onto the public fields by
     * their names.
     */
    public static final Gson gson = new Gson();

    public String giftIconUrl;
    public String giftUrl;
    /**
     * giftCount and giftPrice stay 0 when their keys are absent from decoded JSON.
     */
    public int giftCount;
    public int giftPrice;
    public String giftName;
    public String objectName;
    public String userId;
    public String nickname;
    public String avatar;

    /**
     * Picks one of two fixed payloads by the parity of the current millisecond time, so repeated
     * calls give a mix. The first decodes to price 399 and count 1, the second to price 999 and
     * count 999.
     */
    public static GiftMessage fuzzCreate (){
        //for test random gift
        if (System.currentTimeMillis() % 2 == 0L){
            String json = "{\"giftIconUrl\":\"http://xxxx111\",\"giftName\":\"飞机\",\"giftPrice\":399,\"nickname\":\"土豆\",\"giftCount\":1,\"objectName\":\"MSG:voiceGratuity\",\"avatar\":\"https://files.example/img/avatar.jpg\",\"userId\":\"5687AA70AD724ADBB68D8B949D1416A3\",\"giftUrl\":\"http://xxxx\"}";
            return gson.fromJson(json, GiftMessage.class);
        }else {
            String json = "{\"giftIconUrl\":\"http://xxxx111\",\"giftName\":\"跑车\",\"giftPrice\":999,\"nickname\":\"啦啦啦\",\"giftCount\":999,\"objectName\":\"MSG:voiceGratuity\",\"avatar\":\"https://files.example/img/avatar.jpg\",\"userId\":\"5687AA70AD724ADBB68D8B949D1416A3\",\"giftUrl\":\"http://xxxx\"}";
            return gson.fromJson(json, GiftMessage.class);
        }

    }

    /**
     * for test: posts five random gifts after a short delay
     */
    public static void fuzzGift() {
        // All five timers start together with the same 100 ms delay, so the five gifts arrive
        // almost at once. Each one is built and posted on a computation thread, so EventBus
        // subscribers receive it off the main thread unless they switch threads.
        for (int i = 0; i < 5; i++) {
            Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .subscribe(aLong -> {
                        GiftMessage giftMessage = fuzzCreate();
                        Timber.d("%s receive gift: %s", Thread.currentThread().getName(), giftMessage);
                        EventBus.getDefault().post(new GiftEvent(giftMessage));
                    });
        }
    }

    /**
     * for test queue push gift
     */
    public static void fuzzGiftLater() {
        // After five seconds the single tick value goes to GiftConsumer.instance as the onNext
        // handler. The empty error handler keeps errors from reaching RxJava's default handler.
        Observable.timer(5000, TimeUnit.MILLISECONDS).subscribe(GiftConsumer.instance, e -> {
        });
    }

    /**
     * Total value is unit price times count in int arithmetic. The two canned payloads give 399 ×
     * 1 = 399 and 999 × 999 = 998001; a product beyond Integer.MAX_VALUE wraps around.
     */
    public int calculateValue() {
        return giftPrice * giftCount;
    }

    public GiftMessage() {
    }

    /**
     * Only keys present in the JSON overwrite a field, so missing keys leave null strings and zero
     * numbers. A JSONException from parsing is swallowed and leaves every field at its default.
     */
    public GiftMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jobj = new JSONObject(jsonStr);
            if (jobj.has("giftIconUrl")) {
                this.giftIconUrl = jobj.optString("giftIconUrl");
            }
            if (jobj.has("giftUrl")) {
                this.giftUrl = jobj.optString("giftUrl");
            }
            if (jobj.has("giftCount")) {
                // optInt also accepts a numeric string and falls back to 0 for a non-numeric
                // value.
                this.giftCount = jobj.optInt("giftCount");
            }
            if (jobj.has("giftPrice")) {
                this.giftPrice = jobj.optInt("giftPrice");
            }
            if (jobj.has("giftName")) {
                this.giftName = jobj.optString("giftName");
            }
            if (jobj.has("objectName")) {
                this.objectName = jobj.optString("objectName");
            }
            if (jobj.has("userId")) {
                this.userId = jobj.optString("userId");
            }
            if (jobj.has("nickname")) {
                this.nickname = jobj.optString("nickname");
            }
            if (jobj.has("avatar")) {
                this.avatar = jobj.optString("avatar");
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public byte[] encode() {

        // Every field is put, but JSONObject.put with a null value removes the key. Null strings
        // are therefore left out and decode back to null through the has() checks, while the two
        // ints are always written.
        JSONObject jsonobj = new JSONObject();

        try {
            jsonobj.put("giftIconUrl", this.giftIconUrl);
            jsonobj.put("giftUrl", this.giftUrl);
            jsonobj.put("giftCount", this.giftCount);
            jsonobj.put("giftPrice", this.giftPrice);
            jsonobj.put("giftName", this.giftName);
            jsonobj.put("objectName", this.objectName);
            jsonobj.put("userId", this.userId);
            jsonobj.put("nickname", this.nickname);
            jsonobj.put("avatar", this.avatar);
        } catch (JSONException e) {
            Timber.d(e);
        }

        try {
            // These UTF-8 bytes are exactly what the byte-array constructor decodes.
            return jsonobj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel carries the JSON bytes from encode rather than separate fields, so adding a
        // field means changing only encode and the byte-array constructor.
        dest.writeByteArray(encode());
    }

    public GiftMessage(Parcel in) {
        // createByteArray reads back the array that writeToParcel wrote, then decoding runs just
        // as for received data.
        this(in.createByteArray());
    }

    /**
     * Parcelable factory; newArray only allocates the typed array.
     */
    public static final Creator<GiftMessage> CREATOR = new Creator<GiftMessage>() {

        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };



    public String getAvatar() {
        return avatar;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftIconUrl() {
        return giftIconUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftIconUrl(String giftIconUrl) {
        this.giftIconUrl = giftIconUrl;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
