/*
 * Pairs one data value with a selection flag that the pager adapters toggle and read.
 */
package app.ui.pager;

public class PageItem<T> {
    public boolean selected = false;
    public T data;

    public PageItem(boolean selected, T data) {
        this.selected = selected;
        this.data = data;
    }
}
