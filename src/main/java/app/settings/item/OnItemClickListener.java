/*
 * Click callback from SettingListAdapter carrying the clicked view, its item and its adapter
 * position.
 */
package app.settings.item;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, ListItem item, int position);
}
