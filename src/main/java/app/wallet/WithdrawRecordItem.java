/*
 * Row data for one withdrawal. createTime and payTime are milliseconds passed to Date, amount is
 * shown as a signed integer, and status uses the codes handled in WithdrawRecordAdapter.
 */
package app.wallet;

public class WithdrawRecordItem {
    public String title;
    public long createTime;
    public long payTime;
    public int amount;
    public int status;

    public WithdrawRecordItem(String title, long createTime, long payTime, int amount, int status) {
        this.title = title;
        this.createTime = createTime;
        this.payTime = payTime;
        this.amount = amount;
        this.status = status;
    }
}
