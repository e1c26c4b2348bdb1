/*
 * Presenter for the withdraw screen. Each request builds a parameter map, adds the common
 * parameters through HttpClientManager, and passes the Rx stream with its observer to
 * addSubscription. The pre-withdraw check sends its result to the view's getSubtitle observer. The
 * other calls take their observer from the caller. parseRecords turns the "cashOut" config entries
 * into RateItem values.
 */
package app.wallet;

import ai.obneren.yogo.modal.wallet.PaymentMethod;
import ai.obneren.yogo.modal.wallet.WalletInfo;
import ai.obneren.yogo.repository.wallet.BuyListItem;

import android.util.ArrayMap;

import app.api.HttpClientManager;
import app.base.BasePresenter;
import app.http.ResultTransformer;
import app.wallet2.WalletRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableSource;
import io.reactivex.observers.DisposableObserver;

public class BuyRecordPresenter extends BasePresenter<WalletDataSource> {
    @Override
    public void initData() {
    }

    /**
     * Asks the server whether this withdraw may go ahead; the view's subtitle observer gets the
     * result code ("0" to go on, "5001" too few coupons, "5003" no payout account).
     */
    public void beforeCashOut(int payType, int amount, int coupons) {
        // The null argument and the leading 2 are passed to WalletRepository as they stand. Only
        // pay type, amount and coupons come from the caller.
        Map<String, String> params = WalletRepository.INSTANCE.buildOrderParams(2, payType, amount, coupons, null);
        HttpClientManager.instance.addCommonParams(params);
        // toCodeResult turns each response into a String code stream, which flatMap flattens so
        // the subtitle observer receives only the code.
        addSubscription(WalletRepository.INSTANCE.service.getBeforeCashOut(params).toObservable()
                .flatMap(response -> (ObservableSource<String>) WalletRepository.toCodeResult(response)), getView().getSubtitle());
    }

    public void getSupportPaymentMethods(DisposableObserver<List<PaymentMethod>> observer) {
        // A fresh ArrayMap is the starting map, and the map returned by addCommonParams is the one
        // sent with the request.
        Map<String, String> params = HttpClientManager.instance.addCommonParams(new ArrayMap<>());
        // The response passes through ResultTransformer before the observer gets the payment
        // method list.
        addSubscription(WalletRepository.INSTANCE.service.getCashOutPaymentMethods(params)
                .compose(new ResultTransformer<>()).toObservable(), observer);
    }

    /**
     * The withdraw amounts come from the "cashOut" config: coupons to cash.
     */
    public void getRateItems(DisposableObserver<List<RateItem>> observer) {
        // Each config list fetched for "cashOut" is converted by parseRecords before it reaches
        // the observer.
        addSubscription(WalletRepository.INSTANCE.getBuyList("cashOut").map(BuyRecordPresenter::parseRecords), observer);
    }

    public void getWalletInfo(DisposableObserver<WalletInfo> observer) {
        addSubscription(WalletRepository.INSTANCE.getWalletInfo(), observer);
    }

    /**
     * Parses fieldCode as the int index and fieldName as the float rate, keeping input order. For
     * example, fieldCode "3" with fieldName "0.5" gives RateItem(3, 0.5f). An empty list gives an
     * empty result, and a null list throws NullPointerException in the loop.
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
