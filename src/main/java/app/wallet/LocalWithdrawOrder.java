package app.wallet;

import android.content.Context;

import java.io.Serializable;

/**
 * A withdraw in progress, handed from screen to screen under "LOCAL_WITHDRAW_ORDER". amount is
 * the cash in cents, chargeAmount the coupons it costs.
 */
public class LocalWithdrawOrder implements Serializable {
    // 1 = Alipay, 2 = WeChat
    public int payType;
    public int amount;
    public int chargeAmount;
    public String partnerTranNo;
    // The SMS code typed on the last screen
    public String authCode;

    public LocalWithdrawOrder(int payType, int amount, int chargeAmount, String partnerTranNo) {
        this.payType = payType;
        this.amount = amount;
        this.chargeAmount = chargeAmount;
        this.partnerTranNo = partnerTranNo;
    }

    /**
     * A known payout method and positive amounts.
     */
    public boolean isValid() {
        return (payType == 1 || payType == 2) && amount > 0 && chargeAmount > 0;
    }

    public String getPayTypeName(Context context) {
        return payType == 1 ? "支付宝" : "微信";
    }
}
