/*
 * Plain pair of an index and a count, shown as one row by ItemCountAdapter.
 */
package app.wallet;

public class IndexedCountItem {
    public int index;
    public int count;

    public IndexedCountItem(int index, int count) {
        this.index = index;
        this.count = count;
    }
}
