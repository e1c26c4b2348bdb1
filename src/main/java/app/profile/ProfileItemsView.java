/*
 * View contract that receives the full list of profile rows to render.
 */
package app.profile;

import app.settings.item.ListItem;

import java.util.List;

public interface ProfileItemsView {

    void showItems(List<ListItem> items);
}
