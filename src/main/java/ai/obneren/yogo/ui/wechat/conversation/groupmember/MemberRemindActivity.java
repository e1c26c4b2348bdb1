/*
 * Lets the user pick a group member to mention in a conversation. initView reads the conversation
 * type and target id from the intent, sets up the list, and asks a GroupRepository for the group's
 * members. It hands the observed result to the GroupMemberPresenter, and showMembers is the
 * GroupMemberView callback that fills the adapter. Tapping a member passes it to
 * RongMentionManager and closes the screen, while the cancel view closes it without a choice.
 */
package ai.obneren.yogo.ui.wechat.conversation.groupmember;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.chat.groupmember.GroupMemberPresenter;
import app.chat.groupmember.GroupMemberView;
import app.chat.adapter.MultiTypeAdapter;
import app.main.core.data.list.item.ChatListUserItem;
import app.main.core.data.list.item.ListItem;
import app.network.task.GroupRepository;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.contact.select.UserListCallback;

import io.rong.callkit.R;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class MemberRemindActivity extends BaseActivity implements GroupMemberView, UserListCallback {

    @BindView(R.id.recyclerView)
    public SwipeRecyclerView recyclerView;

    @BindView(io.rong.callkit.R.id.tv_cancel)
    public LinearLayout ll_back;

    public MultiTypeAdapter adapter;
    public Conversation.ConversationType conversationType;
    public String targetId;

    @OnClick( io.rong.callkit.R.id.tv_cancel)
    public void OnClick(View v){
        int id = v.getId();
        // The annotation and this check name the same view, so any click reaching here finishes
        // the activity.
        if (id == io.rong.callkit.R.id.tv_cancel){
            finish();
        }
    }

    @Override
    public BasePresenter createPresent() {
        return new GroupMemberPresenter();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_member_remind;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without an intent the method returns before the adapter, the layout manager or the
        // member request are set up.
        if (intent == null) return;
        conversationType = (Conversation.ConversationType) intent.getSerializableExtra("conversation_type");
        targetId = intent.getStringExtra("target_id");

        // The activity is passed twice: once as the context and once as the UserListCallback that
        // receives row taps.
        adapter = new MultiTypeAdapter(this, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        GroupMemberPresenter groupMemberPresenter = (GroupMemberPresenter) this.presenter;
        // The target id serves as the group id. The repository is stored on the presenter, and its
        // member data is observed against the view's context, which must be a LifecycleOwner for
        // the cast to succeed. Delivery therefore follows that lifecycle.
        String groupId = targetId;
        (groupMemberPresenter.repository = new GroupRepository(groupMemberPresenter.getView().getContext()))
                .getGroupMembers(groupId)
                .observe((LifecycleOwner) groupMemberPresenter.getView().getContext(),
                        result -> groupMemberPresenter.onMemberInfoResult(result));
    }

    @Override
    public void showMembers(List<ListItem> users) {
        // The received list replaces the adapter's items outright, and a full redraw follows.
        adapter.items = users;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUserItemClicked(ChatListUserItem<User> item) {
        User user = item.data;
        // The mention is built from the user's id and the name returned by getRemarkOrNick.
        UserInfo userInfo = new UserInfo(user.getUserId(), user.getRemarkOrNick(), Uri.parse(""));
        RongMentionManager mentionManager = RongMentionManager.getInstance();
        mentionManager.mentionMember(userInfo);
        finish();
    }

    @Override
    public Context getContext() {
        // Supplies the activity itself as the Context that the GroupMemberView contract asks for.
        return this;
    }
}
