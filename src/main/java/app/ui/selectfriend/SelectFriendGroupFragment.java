/*
 * Picker over the view model's groupMembers list with the group name field shown; loading users is
 * left to the base fragment.
 */
package app.ui.selectfriend;

import ai.obneren.yogo.ui.selectfriend.SelectFriendFragment;

import android.os.Bundle;
import android.view.View;

public class SelectFriendGroupFragment extends SelectFriendFragment {

    public static SelectFriendGroupFragment newInstance() {
        Bundle args = new Bundle();
        SelectFriendGroupFragment fragment = new SelectFriendGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListeners() {
        viewModel.groupMembers.observe(this, mListItemsObserver);
    }

    @Override
    public void initBeforeViews() {
        // mExcludeSelf is set here, before the views are built, whereas the other pickers set it
        // in initListeners.
        mExcludeSelf = false;
        mGroup_name.setVisibility(View.VISIBLE);
    }


    @Override
    public void fetchUsers(SelectFriendViewModel viewModel) {
        super.fetchUsers(viewModel);
    }

}
