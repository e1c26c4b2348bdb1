package app.wallet;

import ai.obneren.yogo.repository.wallet.BuyListItem;

import app.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class BuyRecordPresenter extends BasePresenter<WalletDataSource> {
    @Override
    public void initData() {
    }

    /**
     * Each item becomes RateItem(int fieldCode, float fieldName). Unparseable items are dropped,
     * so the result may be shorter. A null list or item throws.
     */
    public static List parseRecords(List<BuyListItem> items) throws Exception {
        List list = new ArrayList();
        for (BuyListItem item : items) {
            try {
                int index = Integer.parseInt(item.fieldCode);
                float rate = Float.parseFloat(item.fieldName);
                RateItem detail = new RateItem(index, rate);
                list.add(detail);
            } catch (NumberFormatException e) {
                // entries with non-numeric fields are skipped
            }
        }
        return list;
    }
}
