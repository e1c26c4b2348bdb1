/*
 * Data record for one coupon entry. When it is read or written with Gson, the JSON key cash maps
 * to the coupon field and the other keys match their field names.
 */
package ai.obneren.yogo.repository.wallet;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CouponRecord {
    /**
     * 记录id
     */
    public long id;

    /**
     * 收支类型
     */
    public int type;
    /**
     * 业务类型
     */
    public int bizType;
    /**
     * 业务id
     */
    public String bizId;
    /**
     * 日志标题
     */
    public String title;
    /**
     * 优惠券金额
     */
    @SerializedName("cash")
    public double coupon;
    /**
     * 变动创建时间
     */
    public long createTime;
}
