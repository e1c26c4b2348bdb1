/*
 * Wraps WalletApi with request building: each request method fills a map, passes it to
 * HttpClientManager.instance.signParams, sends it through the inherited service proxy and runs the
 * Maybe through ResultTransformer before turning it into an Observable. serviceClass tells the
 * ServiceHolder base which interface to bind, and a shared instance is held in INSTANCE.
 * getWalletInfo also posts each fetched WalletInfo on the default EventBus. The build*Params
 * helpers only assemble field maps, and toCodeResult turns a bare response into its code.
 */
package app.wallet2;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.wallet.OrderInfo;
import ai.obneren.yogo.modal.wallet.WalletInfo;
import ai.obneren.yogo.repository.wallet.BuyListItem;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;

import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.exception.ImException;
import app.wallet.WalletInfoHolder;
import app.http.ResultTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

public class WalletRepository extends ServiceHolder<WalletApi> {
    public WalletRepository() {
        new Gson();
    }
    /**
     * Created when the class is loaded, so the constructor and any setup in ServiceHolder run at
     * that point.
     */
    public static WalletRepository INSTANCE = new WalletRepository() ;
    @Override
    public Class<WalletApi> serviceClass() {
        return WalletApi.class;
    }

    public Observable<WalletInfo> getWalletInfo() {
        WalletApi api = service ;
        HashMap<String, String> map = new HashMap<>();
        // The map is complete before signParams runs and the same map object is then handed to the
        // API, so an entry added after this call would be sent without having been present when
        // signing ran.
        HttpClientManager.instance.signParams(map);
        Maybe<Result<WalletInfo>> flowable = api.getWalletInfo(map);
        // Broadcasts the fresh wallet info to subscribers
        return  flowable.compose(new ResultTransformer()).toObservable().doOnNext((Consumer<WalletInfo>) walletInfo -> {
            // Runs only when the Maybe emits a value; an error or an empty completion posts
            // nothing, and the post happens on whichever thread delivers the result.
            EventBus.getDefault().post(new WalletInfoHolder(walletInfo));
        });
    }

    /**
     * Retrofit rejects a null field value, so a null type makes the request fail instead of being
     * sent.
     */
    public Observable<List<BuyListItem>> getBuyList(String type) {
        Map<String, String> request = new ArrayMap<>();
        request.put("type", type);
        WalletApi api = service ;
        HttpClientManager.instance.signParams(request);
        Maybe<Result<List<BuyListItem>>> flowable = api.getBuyList(request);
        return  flowable.compose(new ResultTransformer()).toObservable();
    }

    /**
     * Example: (1, 2, 0, 20) gives type=1, bizType=2, index=0, length=20, all as decimal strings.
     * Unlike the request methods, these builders do not call signParams.
     */
    public final Map<String, String>  buildBizPageParams(int type , int bizType ,int index , int length) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", String.valueOf(type));
        map.put("bizType" , String.valueOf(bizType));
        map.put("index" , String.valueOf(index)) ;
        map.put("length" , String.valueOf(length)) ;
        return map ;
    }

    /**
     * Same as buildBizPageParams without bizType; (3, 40, 20) yields type=3, index=40, length=20.
     */
    public final Map<String, String>  buildPageParams(int type , int index , int length) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", String.valueOf(type));

        map.put("index" , String.valueOf(index)) ;
        map.put("length" , String.valueOf(length)) ;
        return map ;
    }
    /**
     * Renames the arguments to the server's field names: type to orderType, bizType to payType,
     * orderAmount to totalFee and goldAmount to goldCoin.
     */
    public final Map<String, String>  buildOrderParams(int type , int bizType ,int orderAmount , int goldAmount , String code) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("orderType", String.valueOf(type));
        map.put("payType" , String.valueOf(bizType));
        map.put("totalFee" , String.valueOf(orderAmount)) ;
        map.put("goldCoin" , String.valueOf(goldAmount)) ;
        // TextUtils.isEmpty is true for null and for a zero-length string, so either one leaves
        // out verifyCode and the map has four entries; a code such as "123456" adds a fifth.
        if(!TextUtils.isEmpty(code)) {
            map.put("verifyCode" , code) ;
        }
        return map ;
    }

    /**
     * orderNo goes in unchecked, so a null value makes Retrofit reject the field map.
     */
    public Observable<OrderInfo> getOrderInfo(String orderNo) {
        Map<String, String> request = new ArrayMap<>();
        request.put("orderNo", orderNo);

        WalletApi api = service ;
        HttpClientManager.instance.signParams(request);
        Maybe<Result<OrderInfo>> flowable = api.getOrder(request);
        return flowable.compose(new ResultTransformer()).toObservable();
    }

    /**
     * Its signature and throws clause fit RxJava's Function, so it can be passed as a method
     * reference to a flatMap. A non-null response becomes a one-item Observable of its code; null
     * becomes an error Observable carrying an ImException.
     */
    public static ObservableSource toCodeResult(BaseApiResponse response) throws Exception {
        if(response != null) {
            return Observable.just(response.code);
        }
        return Observable.error(new ImException("/yogoapi/order/beforCashOut return NULL")) ;
    }

}
