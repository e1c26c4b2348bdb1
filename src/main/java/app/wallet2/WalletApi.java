/*
 * Declares the wallet, payment and payout HTTP calls as a Retrofit interface, each a form-encoded
 * POST whose map becomes the body fields and whose RxJava Maybe runs the request on subscribe.
 * Some paths are declared more than once: /yogoapi/order/buy three times and
 * /yogoapi/user/propertyRecord/detail twice, each time with a different result type. What the
 * server returns then depends on the fields the caller sends, while the method chosen only fixes
 * how the body is parsed. WalletRepository wraps a few of these calls with request signing.
 */
package app.wallet2;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.modal.wallet.AliPayOrderInfo;
import ai.obneren.yogo.modal.wallet.OrderInfo;
import ai.obneren.yogo.modal.wallet.PaymentMethod;
import ai.obneren.yogo.modal.wallet.WalletInfo;
import ai.obneren.yogo.modal.wallet.WeChatUser;
import ai.obneren.yogo.modal.wallet.WechatPayRequest;
import ai.obneren.yogo.modal.wallet.WithdrawAccountInfo;
import ai.obneren.yogo.repository.wallet.BuyListItem;
import ai.obneren.yogo.repository.wallet.CoinRecord;
import ai.obneren.yogo.repository.wallet.CouponRecord;
import ai.obneren.yogo.repository.wallet.WithdrawRecord;

import java.util.List;
import java.util.Map;

import io.reactivex.Maybe;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WalletApi {

    /**
     * Both bind calls post to parallel third-login paths and both parse the reply into WeChatUser,
     * whichever account kind is being bound.
     */
    @FormUrlEncoded
    @POST("/yogoapi/user/thirdlogin/alipay/bindThirdAccount")
    Maybe<Result<WeChatUser>> bindAlipayAccount(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/user/thirdlogin/wechat/bindThirdAccount")
    Maybe<Result<WeChatUser>> bindWechatAccount(@FieldMap Map<String, String> param);

    /**
     * 获取钱包信息
     *
     * @param param 参数
     * @return Maybe<Result<WalletInfo>>
     */
    @FormUrlEncoded
    @POST("/yogoapi/user/wallet/info")
    Maybe<Result<WalletInfo>> getWalletInfo(@FieldMap Map<String, String> param);

    /**
     * Shares its path with getCoinRecords; the fields in param decide which records come back, and
     * this method reads them as CouponRecord pages.
     */
    @FormUrlEncoded
    @POST("/yogoapi/user/propertyRecord/detail")
    Maybe<Result<PageResult<CouponRecord>>> getCouponRecords(@FieldMap Map<String, String> param);

    /**
     * Withdraw records come from the general /yogoapi/order/list path, read as WithdrawRecord
     * pages; any filter travels in param.
     */
    @FormUrlEncoded
    @POST("/yogoapi/order/list")
    Maybe<Result<PageResult<WithdrawRecord>>> getWithdrawRecords(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/user/propertyRecord/detail")
    Maybe<Result<PageResult<CoinRecord>>> getCoinRecords(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/order/exchangeGoldCoin")
    Maybe<BaseApiResponse> exchangeGoldCoin(@FieldMap Map<String, String> param);

    /**
     * One of three methods on /yogoapi/order/buy: this one reads the reply as WechatPayRequest,
     * createAlipayOrder reads it as AliPayOrderInfo and submitBuy as a bare BaseApiResponse.
     */
    @FormUrlEncoded
    @POST("/yogoapi/order/buy")
    Maybe<Result<WechatPayRequest>> createWechatOrder(@FieldMap Map<String, String> param);

    /**
     * 获取支付方式列表
     * /yogoapi/order/paymentMethods
     *
     * @param param 参数
     * @return Maybe<Result<List<PaymentMethod>>>
     */
    @FormUrlEncoded
    @POST("/yogoapi/order/paymentMethods")
    Maybe<Result<List<PaymentMethod>>> getPaymentMethods(@FieldMap Map<String, String> param);

    /**
     * 支付宝下单
     * /yogoapi/order/buy
     *
     * @param param 参数
     * @return Maybe<Result<AliPayOrderInfo>>
     */
    @FormUrlEncoded
    @POST("/yogoapi/order/buy")
    Maybe<Result<AliPayOrderInfo>> createAlipayOrder(@FieldMap Map<String, String> param);

    /**
     * @param param 参数
     * @return Maybe<Result<WithdrawAccountInfo>>
     */
    @FormUrlEncoded
    @POST("/yogoapi/third/account/info")
    Maybe<Result<WithdrawAccountInfo>> getWithdrawAccountInfo(@FieldMap Map<String, String> param);

    /**
     * 查询订单
     * /yogoapi/order/find
     *
     * @param param 参数
     * @return Maybe<Result<OrderInfo>>
     */
    @FormUrlEncoded
    @POST("/yogoapi/order/find")
    Maybe<Result<OrderInfo>> getOrder(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/order/buy")
    Maybe<BaseApiResponse> submitBuy(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yogoapi/order/buyList")
    Maybe<Result<List<BuyListItem>>> getBuyList(@FieldMap Map<String, String> param);

    /**
     * The path keeps the spelling beforCashOut, and the reply has no typed payload;
     * WalletRepository.toCodeResult reduces such a response to its code and names this path in its
     * error.
     */
    @FormUrlEncoded
    @POST("/yogoapi/order/beforCashOut")
    Maybe<BaseApiResponse> getBeforeCashOut(@FieldMap Map<String, String> param);


    /**
     * 获取提现方式列表
     * /yogoapi/order/cashOutPaymentMethods
     *
     * @param param 参数
     * @return Maybe<Result<List<PaymentMethod>>>
     */
    @FormUrlEncoded
    @POST("/yogoapi/order/cashOutPaymentMethods")
    Maybe<Result<List<PaymentMethod>>> getCashOutPaymentMethods(@FieldMap Map<String, String> param);


    /**
     * WalletRepository.buildOrderParams adds a verifyCode field to an order map when given a
     * non-empty code.
     */
    @FormUrlEncoded
    @POST("/yogoapi/sms/sendVerifyCode")
    Maybe<BaseApiResponse> sendVerifyCode(@FieldMap Map<String, String> param);
}
