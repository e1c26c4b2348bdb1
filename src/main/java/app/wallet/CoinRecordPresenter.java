/*
 * Loads one page of coin records for the list screen. loadPage builds page parameters through
 * WalletRepository and adds the client's common parameters. It then calls the wallet API and
 * passes the reply through ResultMapper. Finally it maps each CoinRecord to a CoinRecordItem
 * holding title, create time and coin amount.
 */
package app.wallet;

import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.repository.wallet.CoinRecord;

import com.google.gson.Gson;

import app.api.HttpClientManager;
import app.http.HttpRequest;
import app.http.ResultMapper;
import app.wallet2.WalletApi;
import app.wallet2.WalletRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import io.reactivex.Maybe;
import io.reactivex.Observable;

public class CoinRecordPresenter extends ListPresenter<CoinRecordItem> {
    public CoinRecordPresenter() {
        new Gson();
    }

    @Override
    public Observable<List<CoinRecordItem>> loadPage(int pageNum, int pageSize) {
        WalletRepository repository = WalletRepository.INSTANCE;
        WalletApi api = repository.service;
        HttpClientManager client = HttpClientManager.instance;
        // The first two arguments are fixed; only pageNum and pageSize change from call to call.
        Map<String, String> params = repository.buildBizPageParams(1, 5, pageNum, pageSize);
        client.addCommonParams(params);
        Maybe request = api.getCoinRecords(params);
        return ((Maybe<PageResult<CoinRecord>>) request.compose(new ResultMapper(new HttpRequest()))).toObservable()
                .map(record -> {
                    List<CoinRecordItem> result = new ArrayList<>();
                    // A null result, a null list or an empty list all yield an empty list, so
                    // subscribers get a value rather than an error.
                    if (record == null || record.list == null || record.list.isEmpty()) {
                        return result;
                    }
                    for (CoinRecord item : record.list) {
                        result.add(new CoinRecordItem(item.title, item.createTime, item.goldCoin));
                    }
                    return result;
                });
    }
}
