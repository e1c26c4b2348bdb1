/*
 * Carries one float total, read from or written to the JSON key totalGlodCoin. It has no
 * accessors, so callers use the public field directly.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WsTotalGoldCoinMessage extends WsBaseMessage {
    @SerializedName("totalGlodCoin")
    public float totalGlodCoin;
}
