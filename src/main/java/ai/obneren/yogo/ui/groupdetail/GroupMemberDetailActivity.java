/*
 * Shows a group's members in a grid and lets the user add or remove them. initView reads the
 * target id and conversation type from the intent, attaches the grid adapter and its callbacks,
 * builds a GroupDetailViewModel and a GroupRepository, then loads the members. loadMembers fills
 * the title count, the adapter and the static YogoApplication.users list, and turns the remove
 * control on or off from the self admin tag. Picks go through SelectMultiFriendsActivity with
 * request code 1000 for add and 1001 for remove. onActivityResult drops the current user's id and
 * passes the list to the view model, whose result observers show a toast and reload the members.
 */
package ai.obneren.yogo.ui.groupdetail;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.R;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.GroupMemberInfoResult;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;
import ai.obneren.yogo.ui.selectmulti.SelectMultiFriendsActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import app.common.AppUtils;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.chat.ImManager;
import app.network.task.GroupRepository;
import app.model.ResourceStatus;
import app.chat.adapter.MemberGridAdapter;
import app.group.detail.GroupMemberDetailCallbacks;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberDetailActivity extends BaseActivity {
    @BindView(R.id.mGrid)
    public GridView mGridView;
    public MemberGridAdapter adapter;
    public GroupDetailViewModel viewModel;
    public GroupRepository memberModel;
    public String targetId;
    public Conversation.ConversationType conversationType;
    /**
     * A value of 0 means an ordinary member and 1 turns on the remove control in loadMembers; it
     * stays 0 until the first member load arrives.
     */
    public int selfAdminTag = 0;
    public TextView titleText;

    @Override
    public BasePresenter createPresent() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.chat_activity_group_member;
    }

    @Override
    public void initTitle(YGTitleBar mBar) {
        super.initTitle(mBar);
        mBar.setVisibility(View.VISIBLE);
        titleText = mBar.getTitleText();
        titleText.setText("群成员");
        setStatusBar(0);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // If the intent, target id or conversation type is missing, the adapter, view model and
        // repository stay null, so no members load and no observers are registered.
        if (intent == null) {
            return;
        }
        conversationType = (Conversation.ConversationType) intent.getSerializableExtra("conversation_type");
        targetId = intent.getStringExtra("target_id");
        if (targetId == null) {
            return;
        }
        if (conversationType == null) {
            return;
        }
        adapter = new MemberGridAdapter(this, 500);
        adapter.showInvite = true;
        mGridView.setAdapter(adapter);
        adapter.listener = new GroupMemberDetailCallbacks(this);
        // The factory passes the target id and conversation type so the view model is built for
        // this conversation; ViewModelProviders returns the same instance across configuration
        // changes.
        GroupDetailViewModel.Factory factory = new GroupDetailViewModel.Factory(getApplication(), targetId, conversationType);
        viewModel = ViewModelProviders.of(this, factory).get(GroupDetailViewModel.class);
        memberModel = new GroupRepository(this);
        loadMembers();


        // A true result reloads the list so the grid and the count show the change. A LOADING
        // emission without true data is ignored, and any other outcome, including null data, shows
        // the failure toast.
        viewModel.getRemoveGroupMemberResult().observe(this, resource -> {
            if (resource.data != null && resource.data) {
                AppUtils.showToast("删除成功！");
                loadMembers();
            } else {
                if (resource.status != ResourceStatus.LOADING) {
                    AppUtils.showToast("删除失败！");
                }
            }
        });
        // Handled the same way as removal, with the add success and failure toasts.
        viewModel.getAddGroupMemberResult().observe(this, resource -> {
            if (resource.data != null && resource.data) {
                AppUtils.showToast("添加成功！");
                loadMembers();
            } else {
                if (resource.status != ResourceStatus.LOADING) {
                    AppUtils.showToast("添加失败！");
                }
            }
        });

    }

    public final void loadMembers() {
        // Each call observes a new LiveData from the repository. Emissions with null data are
        // skipped, so the title and the grid keep their previous content.
        memberModel.getGroupMembers(targetId).observe(this, resource -> {
            GroupMemberInfoResult result = resource.data;
            if (result != null) {
                List<User> members = result.getMemberList().list;
                // For 12 members the title becomes the base text followed by (12).
                titleText.setText(TextUtils.concat("群成员(", String.valueOf(members.size()), ")"));
                // Stores the loaded list in a static application field and replaces whatever was
                // there before.
                YogoApplication.users = members;
                selfAdminTag = result.getSelfAdminTag();
                adapter.setUsers(members);
                // Any tag other than 0 or 1 leaves showRemove as it was and skips
                // notifyDataSetChanged here.
                if (selfAdminTag == 0) {
                    //  群普通成员
                    adapter.showRemove = false;
                    adapter.notifyDataSetChanged();
                } else if (selfAdminTag == 1) {
                    adapter.showRemove = true;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no intent is ignored.
        if (data == null) {
            return;
        }
        // Codes 1000 and 1001 match the request codes that openMemberSelector uses for add and
        // remove.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            List<String> addMemberList = data.getStringArrayListExtra("id_list");
            // Removes the current user's id at most once; the break ends the for-each loop right
            // after the removal, so the iterator never moves over the changed list.
            for (String id : addMemberList) {
                if (id.equals(RongIM.getInstance().getCurrentUserId())) {
                    addMemberList.remove(id);
                    break;
                }
            }
            AppUtils.logInfo("addMemberList", "addMemberList.size(): " + addMemberList.size());
            viewModel.addGroupMember(addMemberList);
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The same filtering as the add branch, even though the picker was already given the
            // current user's id to exclude.
            List<String> removeMemberList = data.getStringArrayListExtra("id_list");
            for (String id : removeMemberList) {
                if (id.equals(RongIM.getInstance().getCurrentUserId())) {
                    removeMemberList.remove(id);
                    break;
                }
            }
            AppUtils.logInfo("removeMemberList", "removeMemberList.size(): " + removeMemberList.size());
            viewModel.removeGroupMember(removeMemberList);
        }
    }

    //跳转好友信息
    public static void openFriendInfo(GroupMemberDetailActivity self, User user) {
        Intent intent = new Intent(self, FriendInfoActivity.class);
        intent.putExtra("target_id", user.getUserId());
        // The group name comes from the IM kit's cached group info for this target id and is added
        // only when the cache has an entry.
        Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(self.targetId);
        if (groupInfo != null) {
            intent.putExtra("group_name", groupInfo.getName());
        }
        self.startActivity(intent);
    }

    //跳转选择好列表
    public static void openMemberSelector(GroupMemberDetailActivity self, boolean isAdd) {
        // Both branches open the same picker for this group; the from_id extra and the request
        // code tell the picker and onActivityResult which action the picked ids are for.
        if (isAdd) {
            Intent intent = new Intent(self, SelectMultiFriendsActivity.class);
            intent.putExtra("target_id", self.targetId);
            intent.putExtra("from_id", "add_member");
            self.startActivityForResult(intent, 1000);
        } else {
            Intent intent = new Intent(self, SelectMultiFriendsActivity.class);
            intent.putExtra("target_id", self.targetId);
            //单独处理一下移除群聊成员，把自己的id放入列表中，不参与移除
            ArrayList<String> selfIds = new ArrayList<>();
            selfIds.add(ImManager.getInstance().getCurrentUserId());
            intent.putExtra("exculde_id_list", selfIds);
            intent.putExtra("from_id", "del_member");
            self.startActivityForResult(intent, 1001);
        }
    }
}
