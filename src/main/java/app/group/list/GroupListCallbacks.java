/*
 * Holds the group list activity for the adapter's selection listener; no listener methods are
 * implemented here.
 */
package app.group.list;

import ai.obneren.yogo.ui.group.GroupListActivity;

import app.chat.adapter.GroupListAdapter;

/**
 * Callbacks for group list selection
 */
public class GroupListCallbacks implements GroupListAdapter.GroupSelectListener {

    public final GroupListActivity activity;

    public GroupListCallbacks(GroupListActivity activity) {
        this.activity = activity;
    }
}
