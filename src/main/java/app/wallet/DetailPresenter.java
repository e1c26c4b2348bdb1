/*
 * Holds a no-op initData and parseDetails, which converts config entries into IndexedCountItem
 * values for a RecordView.
 */
package app.wallet;

import ai.obneren.yogo.repository.wallet.BuyListItem;

import app.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DetailPresenter extends BasePresenter<RecordView> {
    @Override
    public void initData() {
    }

    /**
     * fieldCode becomes the index and fieldName the coin count, passed count first. For example,
     * "2" and "100" give IndexedCountItem(100, 2). Non-numeric entries are dropped and order is
     * kept.
     */
    public static List parseDetails(List<BuyListItem> items) throws Exception {
        List list = new ArrayList();
        for (BuyListItem item : items) {
            try {
                int index = Integer.parseInt(item.fieldCode);
                int coin = Integer.parseInt(item.fieldName);

                IndexedCountItem detail = new IndexedCountItem(coin, index);
                list.add(detail);
            } catch (NumberFormatException e) {
                // entries with non-numeric fields are skipped
            }
        }
        return list;
    }
}
