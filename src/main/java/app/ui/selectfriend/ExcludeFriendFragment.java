/*
 * Builds the selectable list from the locally loaded friends, minus those matching
 * YogoApplication.users, and pushes it through viewModel.excludeFriends. It then points
 * viewModel.selectableItems at excludeFriends so getSelectedIds reads these rows. initListeners
 * subscribes the shared list observer to the same LiveData.
 */
package app.ui.selectfriend;

import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.selectfriend.SelectFriendFragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.common.AppUtils;
import app.base.livedata.SwitchLiveData;
import app.manager.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picker over friends who are not already among YogoApplication.users, with the group name
 * field hidden.
 */
public class ExcludeFriendFragment extends SelectFriendFragment {

    public static ExcludeFriendFragment newInstance() {
        Bundle args = new Bundle();
        ExcludeFriendFragment fragment = new ExcludeFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListeners() {
        // mExcludeSelf is false here, unlike in IncludeFriendFragment.
        mExcludeSelf = false;
        viewModel.excludeFriends.observe(this, mListItemsObserver);
    }

    @Override
    public void fetchUsers(SelectFriendViewModel viewModel) {
        AppUtils.d("SelectBaseViewModel", "loadFriendShipExclude groupId:");
        MutableLiveData<List<User>> source = new SwitchLiveData<>();
        List<User> friends = UserManager.getInstance().loadFriends();
        List<User> groupMembers = YogoApplication.users;
        ArrayList<User> result = new ArrayList<>();
        // With no group members every friend is offered.
        // friends whose display name matches an existing member are left out
        HashMap<String, Integer> memberNames = new HashMap<>();
        // The map only records names: the value 1 is a presence marker, and duplicate names
        // collapse into one key.
        if (groupMembers != null && !groupMembers.isEmpty()) {
            for (User user : groupMembers) {
                memberNames.put(user.getRemarkOrNick(), 1);
            }
        }
        // A null or empty friend list yields an empty result rather than null, so convertToItems
        // returns an empty row list.
        if (friends != null && !friends.isEmpty()) {
            for (User user : friends) {
                if (memberNames.get(user.getRemarkOrNick()) == null) {
                    result.add(user);
                }
            }
        }
        // setValue runs synchronously and, as LiveData requires, must be called on the main
        // thread.
        source.setValue(result);
        viewModel.excludeFriends.setSource(source);
        viewModel.selectableItems = viewModel.excludeFriends;
    }

    @Override
    public void initBeforeViews() {
        mGroup_name.setVisibility(View.GONE);
    }

}
