/*
 * Shows each loaded page of groups in the group list adapter.
 */
package app.group.list;

import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.ui.group.GroupListActivity;

import androidx.lifecycle.Observer;

import app.chat.adapter.GroupListAdapter;
import app.model.Resource;

/**
 * Observer to refresh group list when data is loaded
 */
public class GroupListRefresher implements Observer<Resource<PageResult<GroupInfo>>> {

    public final GroupListActivity activity;

    public GroupListRefresher(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<PageResult<GroupInfo>> resource) {
        // Null data, a null list or an empty list leaves the previously shown groups in place
        // rather than clearing them.
        if (resource.data != null && resource.data.list != null && !resource.data.list.isEmpty()) {
            GroupListAdapter adapter = activity.adapter;
            // Clearing before addAll makes each page replace the list rather than append to it: a
            // page of 3 after a page of 5 shows 3 rows.
            adapter.groups.clear();
            adapter.groups.addAll(resource.data.list);
            adapter.notifyDataSetChanged();
        }
    }
}
