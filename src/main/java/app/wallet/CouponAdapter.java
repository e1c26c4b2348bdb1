/*
 * Renders coupon exchange rows for RecordAdapter. It takes the title and time from
 * CouponRecordItem, with null and 0 for a null record, and formats the coupon amount with its
 * color.
 */
package app.wallet;

import android.content.Context;

import io.rong.callkit.R;

import java.util.Locale;

public class CouponAdapter extends RecordAdapter<CouponRecordItem> {
    public CouponAdapter(Context context) {
        super(context);
    }

    @Override
    public String getTitle(CouponRecordItem record) {
        return record != null ? record.title : null;
    }

    @Override
    public long getTime(CouponRecordItem record) {
        return record != null ? record.createTime : 0;
    }

    @Override
    public int getAmountColor(CouponRecordItem record) {
        // Zero and positive coupon values use the main color; negatives are gray.
        return record.coupon >= 0 ? context.getResources().getColor(R.color.main) :
                context.getResources().getColor(R.color.text_gray);
    }

    @Override
    public String getAmount(CouponRecordItem record) {
        // Unlike the coin adapter, no plus sign is added: 5 shows as "5.00" and -3 as "-3.00".
        return String.format(Locale.getDefault(), "%.2f", record.coupon);
    }
}
