/*
 * Loads one page of coin records. It signs the page parameters, maps the response through
 * ResultMapper and PageListTransformer, and converts each CoinRecord into a CoinRecordItem.
 * ListPresenter supplies the page and size, and the adapter that shows these items expects
 * CoinRecordItem.
 */
package app.wallet;

import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.repository.wallet.CoinRecord;

import app.api.HttpClientManager;
import app.api.PageListTransformer;
import app.wallet2.WalletApi;
import app.wallet2.WalletRepository;
import app.http.HttpRequest;
import app.http.ResultMapper;


import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads one page of coin records and maps each one to CoinRecordItem.
 */
public class CoinPresenter extends ListPresenter<CoinRecordItem> {

    @Override
    public Observable<List<CoinRecordItem>> loadPage(int page, int size) {
        WalletRepository repository = WalletRepository.INSTANCE;
        WalletApi walletApi = repository.service;
        HttpClientManager httpClientManager = HttpClientManager.instance;

        // The leading 1 is passed to buildPageParams as it stands; page and size come straight
        // from the caller.
        Map<String, String> params = repository.buildPageParams(1, page, size);
        // Signing runs only after every page parameter is in the map.
        httpClientManager.signParams(params);

        Maybe flowable = walletApi.getCoinRecords(params);
        HttpRequest request = new HttpRequest();
        // A new HttpRequest is made for each page load. The unchecked cast assumes getCoinRecords
        // yields PageResult<CoinRecord>.
        return ((Maybe<PageResult<CoinRecord>>) flowable.compose(new ResultMapper(request))).toObservable()
                .compose(new PageListTransformer<>())
                .map(records -> {
                    ArrayList<CoinRecordItem> items = new ArrayList<>();
                    // A null or empty page yields an empty list, so the observer never receives
                    // null.
                    if (records != null && !records.isEmpty()) {
                        for (CoinRecord record : records) {
                            items.add(
                                    new CoinRecordItem(record.title, record.createTime, record.goldCoin));
                        }
                    }
                    return items;
                });
    }
}
