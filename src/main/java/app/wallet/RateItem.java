/*
 * Index paired with a fractional rate, which getPercent turns into a whole percent.
 */
package app.wallet;

public class RateItem {
    public int index;
    public float rate;

    public RateItem(int index, float rate) {
        this.index = index;
        this.rate = rate;
    }

    public int getPercent() {
        // Truncates: a rate of 0.125 gives 12, not 13.
        return (int) (rate * 100F);
    }
}
