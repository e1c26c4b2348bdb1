/*
 * Shows a contacts screen: a tab layout over one list that holds either the user's friends or
 * their groups, depending on groupMode. Friends and groups are loaded from UserManager and
 * GroupManager at start and reloaded on matching UniversalEvent types, and each reload redraws
 * only when its mode is the one on screen. Groups are wrapped as User rows so the same
 * ContactAdapter can show both kinds. A row tap reads the adapter's current list to open either a
 * group conversation or a friend's profile. Leaving through the title bar or the system back press
 * posts event type 22 first.
 */
package ai.obneren.yogo.ui.wechat.friend;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.GroupBean;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;
import ai.obneren.yogo.ui.fuzzyserach.FuzzySearchActivity;
import ai.obneren.yogo.ui.selectmulti.SelectMultiFriendsActivity;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.UniversalEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.adapter.ContactAdapter;
import app.event.UserPair;
import app.friend.tab.FriendListPresenter;
import app.friend.tab.FriendTabListener;
import app.live.list.ItemClickListener;
import app.manager.GroupManager;
import app.manager.UserManager;
import app.util.MediaUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import app.common.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendFragment extends BaseMvpFragment implements ItemClickListener {

    @BindView(R.id.mRecyclerView)
    public SwipeRecyclerView mRecyclerView;

    @BindView(R.id.mSearchBg)
    public View mSearchBg;
    @BindView(R.id.mSearchIcon)
    public ImageView mSearchIcon;
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.ll_create_group)
    public LinearLayout ll_create_group;
    @BindView(R.id.mLine)
    public View mLine;
    @BindView(R.id.frame)
    public FrameLayout frameLayout;
    @BindView(R.id.mContent_tip)
    public LinearLayout mContent_tip;

    /**
     * groupMode is false until something else sets it. It decides which event reloads redraw the
     * list and what a row tap opens.
     */
    public boolean groupMode;
    public List<User> users;
    public List<GroupBean> groups;
    public ContactAdapter adapter;
    /**
     * This list is reused by every showGroups call, so the adapter receives the same list instance
     * each time.
     */
    public List<User> groupUsers = new ArrayList<>();


    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        setStatusBar(0);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText("\u901a\u8baf\u5f55");
        titleBar.setOnLeftIconClick(v -> {
            // The event is posted before popping, as onBackPressedSupport does for a system back
            // press.
            EventBus.getDefault().post(new UniversalEvent(22));
            FriendFragment.this.pop(true);
        });
    }

    @Override
    public void initView(View view) {
        mTabLayout.addTab(mTabLayout.newTab().setText("\u597d\u53cb"));
        mTabLayout.addTab(mTabLayout.newTab().setText("\u7fa4\u804a"));
        // The first tab is selected before the tab listener is added at the end of this method, so
        // this initial selection does not reach FriendTabListener.
        mTabLayout.getTabAt(0).select();
        adapter = new ContactAdapter(_mActivity);
        users = UserManager.getInstance().loadFriends();
        groups = GroupManager.getInstance().loadAll();
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        ll_create_group.setVisibility(View.GONE);
        mContent_tip.setVisibility(View.GONE);
        showUsers();
        mTabLayout.addOnTabSelectedListener(new FriendTabListener(this));
    }

    public void showUsers() {
        // With a null or empty list nothing changes: the adapter keeps its previous rows, and
        // mLine and frameLayout keep their visibility.
        if (users != null && users.size() > 0) {
            adapter.setDatas(users);
            mLine.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Posts type 22 just as the title bar's back icon does, then defers to the default back
        // handling.
        StringUtils.postEvent(22, EventBus.getDefault());
        return super.onBackPressedSupport();
    }

    @Override
    public BasePresenter createPresenter() {
        return new FriendListPresenter();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_friend;
    }

    @OnClick({R.id.ll_create_group, R.id.mSearchBg})
    public void onClick(View v) {
        // ignore clicks that come within 2 seconds of the last accepted one
        long currentTimeMillis = System.currentTimeMillis();
        long interval = currentTimeMillis - MediaUtils.lastClickTime;
        // For example, with the last accepted click at 10,000 ms, a click at 11,500 gives 1,500
        // and is dropped. A click at 12,100 gives 2,100, so it runs and becomes the new reference.
        // An interval of zero or less, as when the clock moves back, is accepted.
        // MediaUtils.lastClickTime is static, so any other code that writes it also affects this
        // check.
        if (0L < interval && interval < 2000L) {
            return;
        }
        MediaUtils.lastClickTime = currentTimeMillis;
        switch (v.getId()) {
            case R.id.ll_create_group:
                Intent intent = new Intent(_mActivity, SelectMultiFriendsActivity.class);
                intent.putExtra("from_id", "");
                startActivity(intent);
                break;
            case R.id.mSearchBg:
                // The two pairs tie the search background and icon to transition names so they
                // animate into FuzzySearchActivity as shared elements, and that screen must use
                // the same names.
                Pair<View, String> searchBg = new Pair<>(mSearchBg, "share_search_bg");
                Pair<View, String> searchIcon = new Pair<>(mSearchIcon, "share_search_icon");
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(_mActivity, searchBg, searchIcon);
                Bundle bundle = optionsCompat.toBundle();
                Intent searchIntent = new Intent(_mActivity, FuzzySearchActivity.class);
                searchIntent.putExtra("search_enter", 3);
                searchIntent.putExtra("search_tip", 1005);
                startActivity(searchIntent, bundle);
                break;
        }
    }
    @Override
    public void onEventMainThread(UniversalEvent event) {
        super.onEventMainThread(event);
        // Types not listed here get only the base class handling.
        switch (event.getType()) {
            case 1008:
                // The friends are reloaded even in group mode so the cached users stay current,
                // but they are redrawn only when friends are on screen.
                users = UserManager.getInstance().loadFriends();
                if (!groupMode) {
                    showUsers();
                }
                break;
            case 230:
            case 50:
            case 23:
                // Types 230, 50 and 23 all reload the groups, which are redrawn only in group
                // mode.
                groups = GroupManager.getInstance().loadAll();
                if (groupMode) {
                    showGroups(groups);
                }
                break;
            case 24:
            case 1010:
                // Types 24 and 1010 close the fragment.
                pop(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(UserPair userPair) {
        // Updates the note name and nickname in place on each friend whose id matches, then resets
        // the adapter data when friends are shown.
        if (userPair!=null && userPair.hasUserId() && users!=null){
            for (int i=0;i<users.size();i++){
                User u = users.get(i);
                // Each matching friend is updated in place. If the id appears twice, both entries
                // change and setDatas runs once per match.
                if (userPair.user.userId.equals(u.userId)){
                    u.noteName = userPair.user.noteName;
                    u.nickname = userPair.user.nickname;
                    if (!groupMode) {
                        adapter.setDatas(users);
                    }
                }
            }
        }
    }

    public void showGroups(List<GroupBean> gs) {
        // A null list leaves the adapter as it was.
        if (gs == null) {
            return;
        }
        groupUsers.clear();
        User user;
        for (GroupBean g : gs) {
            user = new User();
            user.setAvatar(g.getAvatar());
            // The group id is stored as the user id, which onItemClick later passes as the
            // conversation target, and the group name goes into nickname.
            user.setUserId(g.getGroupId());
            user.setNickname(g.getGroupName());
            groupUsers.add(user);
        }
        adapter.setDatas(groupUsers);
    }

    @Override
    public void onItemClick(View view, int pos) {
        if (MediaUtils.isDoubleClick())return;
        // Reads the list the adapter currently shows, so pos lines up with the visible row
        // whichever mode produced it.
        List<User> us = adapter.users;
        if (us==null) us=null;
        if (us == null) {
            return;
        }
        if (groupMode) {
            // In group mode the row's user id is the group id, and its title comes from
            // getRemarkOrNick on the wrapper User.
            RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.GROUP, us.get(pos).getUserId(),
                    us.get(pos).getRemarkOrNick());
        } else {
            Intent intent = new Intent(_mActivity, FriendInfoActivity.class);
            // In friend mode the friend's id is passed as target_id to the profile screen.
            intent.putExtra("target_id", us.get(pos).getUserId());
            startActivity(intent);
        }

    }
}
