/*
 * View contract that displays the settings rows as a list of ListItem.
 */
package e.a.a.a.account;

import app.settings.item.ListItem;

import java.util.List;

public interface SettingsView {
    void showItems(List<ListItem> items);
}
