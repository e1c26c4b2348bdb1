/*
 * Renders coin income and expense rows for RecordAdapter. It takes the title and time from
 * CoinRecordItem, returns null and 0 for a null record, and formats the signed goldCoin value with
 * its color.
 */
package app.wallet;

import android.content.Context;

import io.rong.callkit.R;

import java.util.Locale;

public class CoinAdapter extends RecordAdapter<CoinRecordItem> {
    public CoinAdapter(Context context) {
        super(context);
    }

    @Override
    public String getTitle(CoinRecordItem record) {
        return record != null ? record.title : null;
    }

    @Override
    public long getTime(CoinRecordItem record) {
        return record != null ? record.createTime : 0;
    }

    @Override
    public int getAmountColor(CoinRecordItem record) {
        // Zero and positive values use the main color; only negatives are gray.
        return record.goldCoin >= 0 ? context.getResources().getColor(R.color.main) :
                context.getResources().getColor(R.color.text_gray);
    }

    @Override
    public String getAmount(CoinRecordItem record) {
        // "%+.2f" always prints a sign, so 12.5 shows as "+12.50" and -3 as "-3.00".
        return String.format(Locale.getDefault(), "%+.2f", record.goldCoin);
    }
}
