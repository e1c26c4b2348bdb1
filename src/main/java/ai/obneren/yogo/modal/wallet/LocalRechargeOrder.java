/*
 * A recharge order built on the client from a coin amount, a yuan price and the order number
 * inherited from Order.
 */
package ai.obneren.yogo.modal.wallet;

import androidx.annotation.Keep;

@Keep
public class LocalRechargeOrder extends Order {
    public int coin;
    public float yuan;

    public LocalRechargeOrder(int coin, float yuan, String orderNo) {
        this.coin = coin;
        this.yuan = yuan;
        this.orderNo = orderNo;
    }
}
