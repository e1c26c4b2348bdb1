/*
 * Renders wallet record rows for RecordAdapter. It takes the title and time from WalletRecordItem,
 * with null and 0 for a null record, and formats the amount with its color.
 */
package app.wallet;

import android.content.Context;

import io.rong.callkit.R;

import java.util.Locale;

public class WalletRecordAdapter extends RecordAdapter<WalletRecordItem> {
    public WalletRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public String getTitle(WalletRecordItem record) {
        return record != null ? record.title : null;
    }

    @Override
    public long getTime(WalletRecordItem record) {
        return record != null ? record.createTime : 0;
    }

    @Override
    public int getAmountColor(WalletRecordItem record) {
        // Uses the getColor overload with a theme argument, passing null. Zero and positive
        // amounts get the main color, and negatives are gray.
        return record.amount >= 0 ? context.getResources().getColor(R.color.main, null) :
                context.getResources().getColor(R.color.text_gray, null);
    }

    @Override
    public String getAmount(WalletRecordItem record) {
        // Two decimals with no plus sign, so 7 shows as "7.00".
        return String.format(Locale.getDefault(), "%.2f", record.amount);
    }
}
