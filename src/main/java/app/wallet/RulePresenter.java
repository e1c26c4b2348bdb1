/*
 * Holds a no-op initData and parseRules, which converts config entries into CoinEntry options for
 * a WalletView's rule observer.
 */
package app.wallet;

import ai.obneren.yogo.repository.wallet.BuyListItem;

import app.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class RulePresenter extends BasePresenter<WalletView> {

    @Override
    public void initData() {

    }

    /**
     * Unlike the other parsers, fieldCode is the float price and fieldName the int coin count. For
     * example, "6.0" and "60" give CoinEntry(60, 6.0f). Entries that fail parsing are skipped and
     * order is kept.
     */
    public static List parseRules(List<BuyListItem> items) throws Exception {
        List list = new ArrayList();
        for (BuyListItem item : items) {
            try {
                float amount = Float.parseFloat(item.fieldCode);
                int coin = Integer.parseInt(item.fieldName);

                CoinEntry record = new CoinEntry(coin, amount);
                list.add(record);
            } catch (NumberFormatException e) {
                // entries with non-numeric fields are skipped
            }
        }
        return list;
    }
}
