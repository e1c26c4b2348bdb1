/*
 * Shows search results as a list of users and opens one on tap. initView reads the results from
 * the launching Intent and hands them to FriendRequestAdapter. The results arrive either as
 * ItemEntity rows from a local search, which are turned into User objects, or directly as User
 * objects. A tap on a group row opens a RongIM group conversation; any other row opens
 * FriendInfoActivity with the user id as target_id. Taps arrive both through the adapter's
 * listener and through the recycler view's onItemClick, and both paths read the friends list.
 */
package ai.obneren.yogo.ui.fuzzyserach;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.bean.ItemEntity;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import app.base.BaseActivity;
import app.base.BasePresenter;
import e.a.a.a.friend.FriendRequestAdapter;
import app.live.list.ItemClickListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import logging.core.Logger;

public class FuzzySearchDetailActivity extends BaseActivity implements ItemClickListener {
    @BindView(R.id.searchDetailContent)
    public SwipeRecyclerView mSwipeRecyclerView;

    public FriendRequestAdapter adapter;
    /**
     * Both lists start empty, so the one the Intent does not replace stays empty; with from_local
     * false, localItems keeps its empty list and the conversion loop runs zero times.
     */
    public List<User> friends = new ArrayList<>();
    public List<ItemEntity> localItems = new ArrayList<>();
    @Override
    public int setLayout() {
        return R.layout.activity_fuzzy_search_detail;
    }

    @Override
    public BasePresenter createPresent() {
        // No presenter is created; the screen uses only data passed in the Intent.
        return null;
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        setStatusBar(0);
    }

    @Override
    public void initView() {
        boolean fromLoaclSearch = getIntent().getBooleanExtra("from_local", false);
        if (fromLoaclSearch) {
            // With from_local true, the friend_list extra must be present because the loop below
            // calls size() on it. In this case friends keeps its empty initial list and receives
            // only the converted rows.
            localItems = (List<ItemEntity>) getIntent().getSerializableExtra("friend_list");
        } else {
            // With from_local false, the extra replaces friends outright and is shown as is.
            friends = (List<User>) getIntent().getSerializableExtra("friend_list");
        }
        // Local search results are converted to users and appended to the list
        for (int i = 0; i < localItems.size(); i++) {
            User user = new User();
            user.setNickname(localItems.get(i).getValue());
            user.setAvatar(localItems.get(i).getAvatar());
            user.setUserId(localItems.get(i).getUserId());
            user.setGroupType(localItems.get(i).isGroupType());
            friends.add(user);
        }
        adapter = new FriendRequestAdapter(this, friends);
        // The adapter's own listener gets the User directly and opens a group conversation or the
        // profile, depending on the row's group flag.
        adapter.listener = (view, pos, user) -> {
            if (user.isGroupType()) {
                RongIM.getInstance()
                        .startConversation(FuzzySearchDetailActivity.this, Conversation.ConversationType.GROUP,
                                user.getUserId(), user.getRemarkOrNick());
                return;
            }
            Intent intent = new Intent(FuzzySearchDetailActivity.this, FriendInfoActivity.class);
            intent.putExtra("target_id", user.getUserId());
            startActivity(intent);
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mSwipeRecyclerView.setLayoutManager(layoutManager);
        mSwipeRecyclerView.setOnItemClickListener(this);
        mSwipeRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            if (friends.get(position).isGroupType()) {
                RongIM.getInstance()
                        .startConversation(this, Conversation.ConversationType.GROUP,
                                friends.get(position).getUserId(), friends.get(position).getRemarkOrNick());
            } else {
                Intent i = new Intent(this, FriendInfoActivity.class);
                i.putExtra("target_id", friends.get(position).getUserId());
                startActivity(i);
            }
        } catch (NullPointerException e) {
            Logger.tree.log(e);

        }
    }
}
