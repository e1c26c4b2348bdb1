/*
 * Observer that copies each new user list into the activity's FriendApplyAdapter, replacing its
 * contents and redrawing the list.
 */
package app.friend.list;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.friend.AddNewFriendActivity;

import androidx.lifecycle.Observer;

import app.chat.adapter.FriendApplyAdapter;
import app.model.Resource;
import app.model.ResourceStatus;

import java.util.List;

public class FriendListObserver implements Observer<Resource<List<User>>> {

    public final AddNewFriendActivity activity;

    public FriendListObserver(AddNewFriendActivity activity) {
        this.activity = activity;
    }

    /**
     * A null or data-less resource, or an empty one that is still loading or failed, leaves the
     * current list on screen.
     */
    @Override
    public void onChanged(Resource<List<User>> listResource) {
        // An empty list passes only with SUCCESS status, so a successful empty result clears the
        // screen, while size 0 with LOADING returns here.
        if (listResource ==null || listResource.data == null|| (listResource.data.size() <=0 && listResource.status != ResourceStatus.SUCCESS)) {
            return;
        }
        AddNewFriendActivity newFriendActivity = this.activity;
        FriendApplyAdapter adapter = newFriendActivity.adapter;
        List<User> users = listResource.data;
        // Clearing before addAll replaces rather than appends, so repeated emissions do not
        // duplicate rows.
        adapter.users.clear();
        if (users != null && users.size() > 0) {
            adapter.users.addAll(users);
        }
        adapter.notifyDataSetChanged();
    }
}
