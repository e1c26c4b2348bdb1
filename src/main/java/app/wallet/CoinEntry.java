/*
 * Holds one coin option: CoinRecordAdapter shows count as the coin number and amount as the price.
 */
package app.wallet;

public class CoinEntry {
    public int count;
    public float amount;

    public CoinEntry(int count, float amount) {
        this.count = count;
        this.amount = amount;
    }
}
