package app.wallet;

/**
 * Coin ledger row. The sign of goldCoin picks the colour, and createTime is used as milliseconds.
 */
public class CoinRecordItem2 {
    public String title;
    public long createTime;
    public float goldCoin;

    public CoinRecordItem2(String title, long createTime, float goldCoin) {
        this.title = title;
        this.createTime = createTime;
        this.goldCoin = goldCoin;
    }
}
