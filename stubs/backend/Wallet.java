// Stand-in for the app's backend: wallet (gold coins, coupons), orders, exchange and withdraw.
package backend;

import backend.Store.Order;
import backend.Store.U;
import backend.YogoBackend.ApiError;
import backend.YogoBackend.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.YogoBackend.map;
import static backend.YogoBackend.page;

/**
 * Gold coins (type 1) are bought, won by sign-in and spent on gifts; coupons (type 2) are an
 * anchor's gift income, exchanged for coins or withdrawn. Payments stay unpaid unless a test
 * calls markOrderPaid.
 */
class Wallet {
    static final int COINS_PER_COUPON = 10;
    /** Recharge packages: yuan -> coins. */
    static final int[][] RECHARGE = {{6, 60}, {30, 300}, {98, 980}, {298, 2980}};
    static final int[] EXCHANGE = {10, 50, 100, 500};
    /** Withdraw amounts in coupons (10 coupons = 1 yuan). */
    static final int[] CASH_OUT = {100, 500, 1000};
    static final String[] PAY_METHODS = {"支付宝", "微信"};

    static void register(YogoBackend b) {
        Store s = b.store;
        b.on("/yogoapi/user/wallet/info", r -> {
            U me = r.me();
            return map("userId", me.userId, "totalGoldCoin", me.coins, "totalCash", me.coupons, "totalCashOut", me.income);
        });
        b.on("/yogoapi/order/buyList", r -> {
            r.me();
            String type = r.need("类型", "type");
            List<Object> list = new ArrayList<>();
            if (type.equals("goldCoin_cz")) {
                for (int[] p : RECHARGE) list.add(map("dictCode", type, "fieldCode", String.valueOf(p[0]), "fieldName", String.valueOf(p[1])));
            } else if (type.equals("exchange_goldCoin")) {
                for (int c : EXCHANGE) list.add(map("dictCode", type, "fieldCode", String.valueOf(c), "fieldName", String.valueOf(c * COINS_PER_COUPON)));
            } else if (type.equals("cashOut")) {
                for (int c : CASH_OUT) list.add(map("dictCode", type, "fieldCode", String.valueOf(c), "fieldName", String.valueOf(c / 10)));
            }
            return list;
        });
        YogoBackend.Handler methods = r -> {
            r.me();
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < PAY_METHODS.length; i++) list.add(map("fieldCode", i + 1, "fieldName", PAY_METHODS[i]));
            return list;
        };
        b.on("/yogoapi/order/paymentMethods", methods);
        b.on("/yogoapi/order/cashOutPaymentMethods", methods);
        b.on("/yogoapi/order/buy", r -> {
            U me = r.me();
            int orderType = r.num("orderType", 1), payType = r.num("payType", 0);
            long amount = r.num("totalFee", 0);
            if (payType != 1 && payType != 2) throw ApiError.of("2001", "[支付方式]不匹配");
            if (amount <= 0) throw ApiError.of("2000", "[金额]不能为空");
            Order o = new Order();
            o.orderNo = "NO" + System.currentTimeMillis() + s.nextId++;
            o.userId = me.userId;
            o.orderType = orderType;
            o.payMethod = payType;
            o.time = System.currentTimeMillis();
            if (orderType == 2) {
                // A withdraw takes goldCoin coupons; totalFee is the cash in cents.
                amount = r.num("goldCoin", (int) amount);
                s.checkCode(me.mobile, r.need("验证码", Accounts.CODE));
                checkCashOut(me, payType, amount);
                me.coupons -= amount;
                me.income += amount;
                o.amount = amount;
                o.payAccount = String.valueOf(((Map<?, ?>) me.payAccounts.get(source(payType))).get("uuid"));
                o.status = 1;
                s.orders.add(o);
                record(me, 2, 5, "提现", -amount, o.orderNo);
                return null;
            }
            o.amount = r.num("goldCoin", 0);
            if (o.amount <= 0) throw ApiError.of("2000", "[金币]不能为空");
            s.orders.add(o);
            String nonce = Long.toHexString(s.random.nextLong());
            if (payType == 2) {
                return map("orderNo", o.orderNo, "appid", "wx-standin", "partnerid", "standin", "prepayid", "prepay-" + o.orderNo,
                        "package", "Sign=WXPay", "noncestr", nonce, "timestamp", String.valueOf(o.time / 1000),
                        "sign", Store.md5(o.orderNo + nonce));
            }
            return map("orderNo", o.orderNo, "od", "out_trade_no=" + o.orderNo + "&total_fee=" + amount + "&sign=" + Store.md5(o.orderNo + nonce));
        });
        b.on("/yogoapi/order/find", r -> {
            U me = r.me();
            Order o = order(s, r.need("订单号", "orderNo"), me);
            return map("orderNo", o.orderNo, "orderStatus", o.status);
        });
        b.on("/yogoapi/order/list", r -> {
            U me = r.me();
            int orderType = r.num("orderType", 2);
            List<Object> list = new ArrayList<>();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Order o = s.orders.get(i);
                if (!o.userId.equals(me.userId) || o.orderType != orderType) continue;
                list.add(map("orderNo", o.orderNo, "createTime", o.time, "payTime", o.time, "totalFee", o.amount, "duCash", o.amount,
                        "payType", o.payMethod, "orderStatus", o.status, "title", orderType == 2 ? "提现" : "充值",
                        "remark", o.payAccount));
            }
            return page(list, r);
        });
        b.on("/yogoapi/order/exchangeGoldCoin", r -> {
            U me = r.me();
            long coupons = r.num("totalFee", 0);
            if (coupons <= 0) throw ApiError.of("2000", "[嘟券]不能为空");
            if (coupons > me.coupons) throw ApiError.of("5001", "余额不足");
            me.coupons -= coupons;
            me.coins += coupons * COINS_PER_COUPON;
            record(me, 2, 6, "兑换金币", -coupons, null);
            record(me, 1, 6, "嘟券兑换", coupons * COINS_PER_COUPON, null);
            return null;
        });
        b.on("/yogoapi/order/beforCashOut", r -> {
            U me = r.me();
            checkCashOut(me, r.num("payType", r.num("source", 1)), r.num("goldCoin", r.num("totalFee", r.num("amount", 0))));
            return null;
        });
        b.on("/yogoapi/user/propertyRecord/detail", r -> {
            U me = r.me();
            int type = r.num("type", 1), bizType = r.num("bizType", 0);
            List<Object> list = new ArrayList<>();
            for (int i = me.records.size() - 1; i >= 0; i--) {
                Map<String, Object> rec = me.records.get(i);
                if ((int) rec.get("type") == type && (bizType == 0 || (int) rec.get("bizType") == bizType)) list.add(rec);
            }
            return page(list, r);
        });
        b.on("/yogoapi/user/thirdlogin/alipay/bindThirdAccount", r -> bindAccount(r, 1, r.need("code", "code", "authCode", "auth_code")));
        b.on("/yogoapi/user/thirdlogin/wechat/bindThirdAccount", r -> bindAccount(r, 2, r.need("code", "code")));
        b.on("/yogoapi/third/account/info", r -> {
            U me = r.me();
            Object account = me.payAccounts.get(r.need("source", "source"));
            if (account == null) throw ApiError.of("5003", "未绑定提现账号");
            return account;
        });
    }

    static String source(int payType) {
        return payType == 1 ? "alipay" : "wechat";
    }

    /** Pre-check of a withdraw: 5001 not enough coupons, 5003 no payout account bound. */
    static void checkCashOut(U me, int payType, long amount) {
        if (amount <= 0) throw ApiError.of("2000", "[金额]不能为空");
        if (amount > me.coupons) throw ApiError.of("5001", "余额不足");
        if (!me.payAccounts.containsKey(source(payType))) throw ApiError.of("5003", "未绑定提现账号");
    }

    static Object bindAccount(Req r, int payType, String code) {
        U me = r.me();
        String uuid = Store.md5(source(payType) + ":" + code);
        Map<String, Object> account = map("id", uuid.substring(0, 8), "uuid", uuid, "userId", me.userId,
                "nickname", me.nickname, "avatar", me.avatars.isEmpty() ? null : me.avatars.get(0),
                "source", source(payType), "createTime", System.currentTimeMillis());
        me.payAccounts.put(source(payType), account);
        return account;
    }

    static Order order(Store s, String orderNo, U me) {
        for (Order o : s.orders) {
            if (o.orderNo.equals(orderNo) && o.userId.equals(me.userId)) return o;
        }
        throw ApiError.of("2002", "[订单]不存在");
    }

    /** Adds a property record (type 1 coins, 2 coupons; bizType 5 a recharge or withdraw, 6 an exchange, as the record screens ask) that propertyRecord/detail lists. */
    static void record(U u, int type, int bizType, String title, long amount, String bizId) {
        u.records.add(map("id", (long) u.records.size() + 1, "type", type, "bizType", bizType, "bizId", bizId, "title", title,
                type == 1 ? "goldCoin" : "cash", amount, "createTime", System.currentTimeMillis()));
    }

    /** Marks a purchase paid and credits its coins (only a test calls this; payment stays unpaid). */
    static void markPaid(Store s, String orderNo) {
        for (Order o : s.orders) {
            if (o.orderNo.equals(orderNo) && o.orderType == 1 && o.status == 0) {
                o.status = 1;
                U u = s.user(o.userId);
                u.coins += o.amount;
                record(u, 1, 5, "充值", o.amount, o.orderNo);
            }
        }
    }
}
