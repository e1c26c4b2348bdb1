/*
 * One gift income record: gift name, count, unit price and creation time.
 */
package ai.obneren.yogo.modal.live;

import androidx.annotation.Keep;

@Keep
public class LiveIncomeItem {
    public String giftName;
    public int giftCount;
    public float giftPrice;
    public long createTime;
}
