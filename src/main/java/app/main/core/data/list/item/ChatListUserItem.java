package app.main.core.data.list.item;

/**
 * A user row that can be picked: the user's id and whether the row is checked.
 */
public class ChatListUserItem<T> extends ListItem<T> {
    public String id;
    public String userId;
    public CheckState checkState = CheckState.NONE;

    public ChatListUserItem(T data, int viewType) {
        super(data, viewType);
    }
}
