package app.wallet;

/**
 * Row data for a wallet record. The sign of amount picks the colour.
 */
public class WalletRecordItem {
    public String title;
    public long createTime;
    public double amount;

    public WalletRecordItem(String title, long createTime, double amount) {
        this.title = title;
        this.createTime = createTime;
        this.amount = amount;
    }
}
