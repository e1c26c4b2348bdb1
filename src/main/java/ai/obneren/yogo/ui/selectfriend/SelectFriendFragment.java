/*
 * Shows the user's friends as a vertical list, with a horizontal strip above it holding the
 * avatars of the chosen friends. initView builds both adapters, takes a SelectMultiViewModel
 * shared with the host activity, and fetchUsers routes the friends task's result through
 * PageListMapper into that view model's groupMembers. mListItemsObserver places a mapped list into
 * the friend adapter, or shows a tip when the list is empty. Clicks go to onUserItemClicked, which
 * first lets the view model update the selection and then mirrors the result in the avatar strip;
 * getSelectedFriends reads the selected ids back from the view model.
 */
package ai.obneren.yogo.ui.selectfriend;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.view.sideview.SideBar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.AppUtils;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.base.livedata.MapLiveData;
import app.main.core.data.list.item.ChatListUserItem;
import app.main.core.data.list.item.CheckState;
import app.main.core.data.list.item.ListItem;
import app.network.task.AllFriendsTask;
import app.network.task.FriendApiHolder;
import app.network.task.PageListMapper;
import app.chat.adapter.AvatarAdapter;
import app.chat.adapter.ListItemAdapter;
import app.contact.select.UserListCallback;
import app.ui.selectfriend.ContactPresenter;
import app.ui.selectfriend.SelectFriendViewModel;
import app.ui.selectfriend.SelectMultiViewModel;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class SelectFriendFragment extends BaseMvpFragment implements UserListCallback {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.sidrbar)
    public SideBar mSideBar;

    @BindView(R.id.et_group_name)
    public EditText mGroupName;

    @BindView(R.id.group_name)
    public LinearLayout mGroup_name;

    @BindView(R.id.header_recycler_view)
    public RecyclerView header_recycler_view;

    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;

    @BindView(R.id.tv_tip)
    public TextView tv_tip;

    public ListItemAdapter friendAdapter;
    public AvatarAdapter headerAdapter;
    public SelectFriendViewModel viewModel;

    // 为 true 时从列表中去掉当前用户
    public boolean mExcludeSelf = false;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_select_friend;
    }

    /**
     * Called at the very start of initView, before any adapter exists; it does nothing here.
     */
    public void initBeforeViews() {

    }

    @Override
    public BasePresenter createPresenter() {
        return new ContactPresenter();
    }

    /**
     * Receives the mapped friend list. With mExcludeSelf, the first item whose user id equals the
     * current RongIM user id is removed. The loop breaks straight after the removal, so iteration
     * never continues over the changed list.
     */
    public Observer mListItemsObserver = new Observer() {
        @Override
        public void onChanged(Object o) {
            List<ListItem> userItem = (List<ListItem>) o;
            AppUtils.logInfo("SelectableRoundedImageView","onChanged()");
            if(mExcludeSelf){
                for (ListItem item:userItem) {
                    if(item instanceof ChatListUserItem && ((User) item.data).getUserId().equals(RongIM.getInstance().getCurrentUserId())){
                        userItem.remove(item);
                        break;
                    }
                }
            }
            // A null or empty list hides the list container and shows the no-friends tip.
            if (userItem != null && userItem.size() > 0) {
                // The adapter takes the list by reference instead of copying it.
                friendAdapter.mData = userItem;
                friendAdapter.notifyDataSetChanged();
                frameLayout.setVisibility(View.VISIBLE);
                tv_tip.setVisibility(View.GONE);
            } else {//没有好友
                frameLayout.setVisibility(View.GONE);
                tv_tip.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public void initView(View view) {
        initBeforeViews();
        friendAdapter = new ListItemAdapter(this, _mActivity);
        headerAdapter = new AvatarAdapter(this._mActivity);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal layout for the avatar strip; the friend list below gets its own vertical
        // manager.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(friendAdapter);

        header_recycler_view.setLayoutManager(mLayoutManager);
        header_recycler_view.setAdapter(headerAdapter);

        // Scoped to the activity, so the host activity and this fragment share one selection
        // state. SelectMultiViewModel is stored in a SelectFriendViewModel field, so it is a
        // subtype of that class.
        viewModel = ViewModelProviders.of(getActivity()).get(SelectMultiViewModel.class);
        if (viewModel == null) {
            return;
        }
        initListeners();
        fetchUsers(viewModel);
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
        });
    }

    public void initListeners() {
    }

    public void fetchUsers(SelectFriendViewModel mViewModel) {
        FriendApiHolder friendApiHolder = mViewModel.repository;
        AppUtils.logInfo("FriendTask", "getAllFriends()");
        // The raw result of the friends task, before mapping.
        MediatorLiveData allFriends = new AllFriendsTask(friendApiHolder).result;
        PageListMapper mapper = new PageListMapper<>();
        // Each result of the friends task goes through PageListMapper before it reaches
        // groupMembers, the list the group picker observes and getSelectedIds reads.
        mViewModel.groupMembers.setSource(Transformations.map(allFriends, mapper::apply));
        // selectableItems and groupMembers point to the same LiveData, so both see the same mapped
        // list.
        mViewModel.selectableItems = mViewModel.groupMembers;
    }

    public ArrayList<String> getSelectedFriends() {
        return viewModel.getSelectedIds();
    }

    @Override
    public void onUserItemClicked(ChatListUserItem<User> userChatListUserItem) {
        viewModel.onItemClicked(userChatListUserItem);
        if (headerAdapter.users.size() == 0) {
            headerAdapter.users.add(userChatListUserItem);
        } else {
            for (ChatListUserItem<User> get : headerAdapter.users) {
                if (get.id.equals(userChatListUserItem.id) && userChatListUserItem.checkState == CheckState.NONE) {
                    headerAdapter.users.remove(userChatListUserItem);
                    headerAdapter.notifyDataSetChanged();
                    friendAdapter.notifyDataSetChanged();
                    return;
                } else if (!get.id.equals(userChatListUserItem.id) && userChatListUserItem.checkState == CheckState.CHECKED) {
                    headerAdapter.users.add(userChatListUserItem);
                    break;
                }
            }
        }
        headerAdapter.notifyDataSetChanged();
        friendAdapter.notifyDataSetChanged();
    }
}
