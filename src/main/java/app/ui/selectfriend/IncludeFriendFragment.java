/*
 * Offers YogoApplication.users as the selectable list. fetchUsers wraps it in a SwitchLiveData,
 * feeds viewModel.includeFriends and makes that the list getSelectedIds reads. initListeners hooks
 * the shared observer to the same LiveData.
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

import java.util.List;

/**
 * Picker over YogoApplication.users, with the group name field hidden and mExcludeSelf set
 * to true.
 */
public class IncludeFriendFragment extends SelectFriendFragment {

    public static IncludeFriendFragment newInstance() {
        Bundle args = new Bundle();
        IncludeFriendFragment fragment = new IncludeFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListeners() {
        mExcludeSelf = true;
        viewModel.includeFriends.observe(this, mListItemsObserver);
    }

    @Override
    public void initBeforeViews() {
        mGroup_name.setVisibility(View.GONE);
    }


    @Override
    public void fetchUsers(SelectFriendViewModel viewModel) {
        AppUtils.d("SelectBaseViewModel", "loadFriendShipInclued groupId:");
        // the users held by the application are the source of the selectable list
        MutableLiveData<List<User>> source = new SwitchLiveData<>();
        // The application's list is passed without copying; if it is null, convertToItems yields
        // null rather than an empty list.
        source.setValue(YogoApplication.users);
        viewModel.includeFriends.setSource(source);
        // Pointing selectableItems here is what lets getSelectedIds find the checked rows of this
        // list.
        viewModel.selectableItems = viewModel.includeFriends;
    }


}
