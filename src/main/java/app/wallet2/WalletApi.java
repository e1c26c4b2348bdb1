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

import p.b.i;

import v.l0.c;
import v.l0.d;
import v.l0.m_2;

/**
 * Each endpoint takes one String-to-String map; WalletRepository fills it and passes it through
 * HttpClientManager.signParams before calling.
 */
public interface WalletApi {

    /**
     * Both bind calls return WeChatUser, the Alipay one included.
     */
    @d
    @m_2("/yogoapi/user/thirdlogin/alipay/bindThirdAccount")
    i<Result<WeChatUser>> bindAlipayAccount(@c Map<String, String> param);

    @d
    @m_2("/yogoapi/user/thirdlogin/wechat/bindThirdAccount")
    i<Result<WeChatUser>> bindWechatAccount(@c Map<String, String> param);

    /**
     * 获取钱包信息
     *
     * @param param 参数
     * @return i<Result<WalletInfo>>
     */
    @d
    @m_2("/yogoapi/user/wallet/info")
    i<Result<WalletInfo>> getWalletInfo(@c Map<String, String> param);

    /**
     * Shares /yogoapi/user/propertyRecord/detail with getCoinRecords; the same path is parsed as
     * CouponRecord pages here and CoinRecord pages there.
     */
    @d
    @m_2("/yogoapi/user/propertyRecord/detail")
    i<Result<PageResult<CouponRecord>>> getCouponRecords(@c Map<String, String> param);

    /**
     * Withdraw records come from the general /yogoapi/order/list path.
     */
    @d
    @m_2("/yogoapi/order/list")
    i<Result<PageResult<WithdrawRecord>>> getWithdrawRecords(@c Map<String, String> param);

    @d
    @m_2("/yogoapi/user/propertyRecord/detail")
    i<Result<PageResult<CoinRecord>>> getCoinRecords(@c Map<String, String> param);

    @d
    @m_2("/yogoapi/order/exchangeGoldCoin")
    i<BaseApiResponse> exchangeGoldCoin(@c Map<String, String> param);

    /**
     * /yogoapi/order/buy is shared by createWechatOrder, createAlipayOrder and submitBuy, each
     * parsing the reply differently (WechatPayRequest, AliPayOrderInfo, or status only). The
     * caller must pick the one whose result type matches what its request asks for.
     */
    @d
    @m_2("/yogoapi/order/buy")
    i<Result<WechatPayRequest>> createWechatOrder(@c Map<String, String> param);

    /**
     * 获取支付方式列表
     * /yogoapi/order/paymentMethods
     *
     * @param param 参数
     * @return i<Result<List<PaymentMethod>>>
     */
    @d
    @m_2("/yogoapi/order/paymentMethods")
    i<Result<List<PaymentMethod>>> getPaymentMethods(@c Map<String, String> param);

    /**
     * 支付宝下单
     * /yogoapi/order/buy
     *
     * @param param 参数
     * @return i<Result<AliPayOrderInfo>>
     */
    @d
    @m_2("/yogoapi/order/buy")
    i<Result<AliPayOrderInfo>> createAlipayOrder(@c Map<String, String> param);

    /**
     * @param param 参数
     * @return i<Result<WithdrawAccountInfo>>
     */
    @d
    @m_2("/yogoapi/third/account/info")
    i<Result<WithdrawAccountInfo>> getWithdrawAccountInfo(@c Map<String, String> param);

    /**
     * 查询订单
     * /yogoapi/order/find
     *
     * @param param 参数
     * @return i<Result<OrderInfo>>
     */
    @d
    @m_2("/yogoapi/order/find")
    i<Result<OrderInfo>> getOrder(@c Map<String, String> param);

    @d
    @m_2("/yogoapi/order/buy")
    i<BaseApiResponse> submitBuy(@c Map<String, String> param);

    @d
    @m_2("/yogoapi/order/buyList")
    i<Result<List<BuyListItem>>> getBuyList(@c Map<String, String> param);

    /**
     * Returns only a status; WalletRepository.toCodeResult reduces such a response to its code.
     */
    @d
    @m_2("/yogoapi/order/beforCashOut")
    i<BaseApiResponse> getBeforeCashOut(@c Map<String, String> param);


    /**
     * 获取提现方式列表
     * /yogoapi/order/cashOutPaymentMethods
     *
     * @param param 参数
     * @return i<Result<List<PaymentMethod>>>
     */
    @d
    @m_2("/yogoapi/order/cashOutPaymentMethods")
    i<Result<List<PaymentMethod>>> getCashOutPaymentMethods(@c Map<String, String> param);


    @d
    @m_2("/yogoapi/sms/sendVerifyCode")
    i<BaseApiResponse> sendVerifyCode(@c Map<String, String> param);
}
