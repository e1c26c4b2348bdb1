package app.wallet;

/**
 * Row data for a coin record. goldCoin may be negative, and its sign picks the colour and the
 * prefix. createTime is used as milliseconds.
 */
public class CoinRecordItem {
    public String title;
    public long createTime;
    public float goldCoin;

    public CoinRecordItem(String title, long createTime, float goldCoin) {
        this.title = title;
        this.createTime = createTime;
        this.goldCoin = goldCoin;
    }
}
