/*
 * Gift income summary with total and withdrawable amounts, plus the list of gift records.
 */
package ai.obneren.yogo.modal.live;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class LiveIncome {
    ///礼物总收益
    public float totalIncome;
    //当前可提现收益
    public float totalCash;
    //礼物收益列表
    public LiveIncomeList gifts;

    @NonNull
    @Override
    public String toString() {
        // A null gifts prints 0 and an empty list, e.g. "totalIncome:5.5 totalCash:2.0 gifts:0
        // giftsList:".
        return "totalIncome:" + totalIncome +" totalCash:" + totalCash
                + " gifts:" + (gifts == null?0: gifts.total) + " giftsList:" + (gifts == null?"": gifts.list);
    }
}
