package app.main.core.data.list.item;

/**
 * The letter header above a group of contacts.
 */
public class ChatListHeader {
    public String title;

    public ChatListHeader(String title) {
        this.title = title;
    }
}
