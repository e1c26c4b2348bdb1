/*
 * Loads one page of withdrawal records. loadPage fills the map with a fixed orderType, plus index
 * and length from pageNum and pageSize, and adds the common parameters. It then calls the wallet
 * API and passes the reply through ResultMapper. Each WithdrawRecord is mapped to a
 * WithdrawRecordItem.
 */
package app.wallet;

import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.repository.wallet.WithdrawRecord;

import android.util.ArrayMap;

import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.http.HttpRequest;
import app.http.ResultMapper;
import app.wallet2.WalletApi;
import app.wallet2.WalletRepository;

import java.util.ArrayList;
import java.util.List;


import io.reactivex.Maybe;
import io.reactivex.Observable;

public class WithdrawRecordPresenter extends ListPresenter<WithdrawRecordItem> {

    public Observable<List<WithdrawRecordItem>> loadPage(int pageNum, int pageSize) {
        ServiceHolder repository = WalletRepository.INSTANCE;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("orderType", String.valueOf(2));
        // index and length carry pageNum and pageSize through unchanged; no offset is computed.
        params.put("index", String.valueOf(pageNum));
        params.put("length", String.valueOf(pageSize));
        WalletApi api = (WalletApi) repository.service;
        HttpClientManager.instance.addCommonParams(params);
        Maybe request = api.getWithdrawRecords(params);
        return ((Maybe<PageResult<WithdrawRecord>>) request.compose(new ResultMapper(new HttpRequest()))).toObservable()
                .map(result -> {
                    List<WithdrawRecordItem> list = new ArrayList<>();
                    if (result == null || result.list == null || result.list.isEmpty()) {
                        // For a null or empty page, the view's onEmpty is called inside the map
                        // step, on whatever thread runs it, and an empty list is still emitted.
                        getView().onEmpty();
                        return list;
                    }
                    for (WithdrawRecord item : result.list) {
                        // duCash becomes the amount and orderStatus becomes the status.
                        list.add(new WithdrawRecordItem(item.title, item.createTime, item.payTime, item.duCash, item.orderStatus));
                    }
                    return list;
                });
    }
}
