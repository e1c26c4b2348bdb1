package app.wallet;

/**
 * Row data for a coupon record. It is also a WalletRecordItem, so the wallet record list can show
 * the coupon records CouponListPresenter loads.
 */
public class CouponRecordItem extends WalletRecordItem {
    public double coupon;

    public CouponRecordItem(String title, long createTime, double coupon) {
        super(title, createTime, coupon);
        this.coupon = coupon;
    }
}
