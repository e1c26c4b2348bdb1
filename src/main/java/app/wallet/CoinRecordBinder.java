/*
 * Row adapter for coin records that supplies RecordAdapter with each row's title, time, amount
 * text and amount colour.
 */
package app.wallet;

import android.content.Context;

import io.rong.callkit.R;

import java.util.Locale;

public class CoinRecordBinder extends RecordAdapter<CoinRecordItem> {
    public CoinRecordBinder(Context context) {
        super(context);
    }

    @Override
    public String getTitle(CoinRecordItem item) {
        return item == null ? null : item.title;
    }

    @Override
    public long getTime(CoinRecordItem item) {
        return item == null ? 0L : item.createTime;
    }

    @Override
    public int getAmountColor(CoinRecordItem item) {
        // Zero counts as a gain and uses the main colour; only negative amounts turn gray.
        if (item.goldCoin >= 0F) {
            return context.getResources().getColor(R.color.main);
        } else {
            return context.getResources().getColor(R.color.text_gray);
        }
    }

    @Override
    public String getAmount(CoinRecordItem item) {
        // Always signed, with two decimals: 12.5 becomes "+12.50" and -3 becomes "-3.00", using
        // the default locale's decimal mark.
        return String.format(Locale.getDefault(), "%+.2f", item.goldCoin);
    }
}
