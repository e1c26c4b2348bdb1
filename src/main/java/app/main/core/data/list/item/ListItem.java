package app.main.core.data.list.item;

/**
 * One row of a contact list: its data and the layout it is shown with, which is also its view
 * type.
 */
public class ListItem<T> {
    public T data;
    public int viewType;

    public ListItem(T data, int viewType) {
        this.data = data;
        this.viewType = viewType;
    }
}
