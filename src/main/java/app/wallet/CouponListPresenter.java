/*
 * Loads one page of coupon records. The request parameters come from
 * WalletRepository.buildPageParams plus the client's common parameters. The reply goes through
 * ResultMapper, then through PageListTransformer, which yields a list of CouponRecord. Each record
 * becomes a CouponRecordItem with title, create time and coupon.
 */
package app.wallet;

import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.repository.wallet.CouponRecord;

import app.api.HttpClientManager;
import app.api.PageListTransformer;
import app.http.HttpRequest;
import app.http.ResultMapper;
import app.wallet2.WalletApi;
import app.wallet2.WalletRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import io.reactivex.Maybe;
import io.reactivex.Observable;

public class CouponListPresenter extends ListPresenter<CouponRecordItem> {
    @Override
    public Observable<List<CouponRecordItem>> loadPage(int pageNum, int pageSize) {
        WalletRepository repository = WalletRepository.INSTANCE;
        WalletApi api = repository.service;
        HttpClientManager client = HttpClientManager.instance;
        Map<String, String> params = repository.buildPageParams(2, pageNum, pageSize);
        client.addCommonParams(params);
        Maybe request = api.getCouponRecords(params);
        return ((Maybe<PageResult<CouponRecord>>) request.compose(new ResultMapper(new HttpRequest()))).toObservable().compose(new PageListTransformer<>()).map(couponRecords -> {
            List<CouponRecordItem> result = new ArrayList<>();
            // A null or empty page maps to an empty list; the view's onEmpty is not called on this
            // path.
            if (couponRecords == null || couponRecords.isEmpty()) {
                return result;
            }
            for (CouponRecord record : couponRecords) {
                result.add(new CouponRecordItem(record.title, record.createTime, record.coupon));
            }
            return result;
        });
    }
}
