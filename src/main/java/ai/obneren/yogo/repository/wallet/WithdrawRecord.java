/*
 * Data record for one withdrawal request: int amounts, int pay-method and status codes, string
 * title, remark and order number, and long times for when it was requested and paid.
 */
package ai.obneren.yogo.repository.wallet;

import androidx.annotation.Keep;

@Keep
public class WithdrawRecord {
    /**
     * 申请时间
     */
    public long createTime;
    /**
     * 提现金额
     */
    public int totalFee;
    /**
     * 星贝数量
     */
    public int duCash;
    /**
     * 提现方式
     */
    public int payType;
    /**
     * 提现说明
     */
    public String remark;
    /**
     * 提现标题
     */
    public String title;
    /**
     * 提现单号
     */
    public String orderNo;
    /**
     * 提现时间
     */
    public long payTime;
    /**
     * 状态码
     */
    public int orderStatus;
}
