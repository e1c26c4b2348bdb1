/*
 * Loads one page of coupon records. It signs the business page parameters, maps the response
 * through ResultMapper, and converts each CouponRecord in the page's list into a CouponRecordItem
 * for CouponAdapter.
 */
package app.wallet;

import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.repository.wallet.CouponRecord;

import app.api.HttpClientManager;
import app.wallet2.WalletApi;
import app.wallet2.WalletRepository;
import app.http.HttpRequest;
import app.http.ResultMapper;


import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CouponPresenter extends ListPresenter<CouponRecordItem> {

    @Override
    public Observable<List<CouponRecordItem>> loadPage(int page, int size) {
        WalletRepository repository = WalletRepository.INSTANCE;
        WalletApi walletApi = repository.service;
        HttpClientManager httpClientManager = HttpClientManager.instance;

        // The leading 2 and 6 are passed to buildBizPageParams as they stand; page and size come
        // from ListPresenter.
        Map<String, String> params = repository.buildBizPageParams(2, 6, page, size);
        // Signing runs after all page parameters are set.
        httpClientManager.signParams(params);

        Maybe flowable = walletApi.getCouponRecords(params);
        HttpRequest request = new HttpRequest();
        // No PageListTransformer is used here. The map reads result.list from the PageResult
        // itself, and the unchecked cast assumes getCouponRecords yields PageResult<CouponRecord>.
        return ((Maybe<PageResult<CouponRecord>>) flowable.compose(new ResultMapper(request))).toObservable()
                .map(result -> {
                    ArrayList<CouponRecordItem> items = new ArrayList<>();
                    // A null result, a null list or an empty list all yield an empty item list
                    // instead of null.
                    if (result != null && result.list != null && !result.list.isEmpty()) {
                        for (CouponRecord record : result.list) {
                            items.add(
                                    new CouponRecordItem(record.title, record.createTime, record.coupon));
                        }
                    }
                    return items;
                });
    }
}
