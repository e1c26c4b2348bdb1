/*
 * Shows a group conversation's settings screen: the member grid, the group name, switches for
 * pinning, notifications and saving to contacts, and actions to rename, clear history, leave,
 * report, show a QR code and see all members. initView reads the target id and conversation type
 * from the launching intent, builds the view model and wires observers so each LiveData result
 * updates the views. A successful group info load triggers the member list request, and onResume
 * asks for a fresh group info load, so the member grid is rebuilt on every return. Switch changes,
 * dialogs and picker results call into the view model, whose result observers then show toasts,
 * update views or finish.
 */
package ai.obneren.yogo.ui.groupdetail;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.GroupMemberInfoResult;
import ai.obneren.yogo.qrcode.QrcodeActivity;
import ai.obneren.yogo.ui.bean.SaveContractBean;
import ai.obneren.yogo.ui.complaint.ComplaintActivity;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;
import ai.obneren.yogo.ui.rename.ReNameActivity;
import ai.obneren.yogo.ui.selectmulti.SelectMultiFriendsActivity;
import ai.obneren.yogo.view.SettingItemView;
import ai.obneren.yogo.view.WrapHeightGridView;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.AppUtils;
import app.util.MediaUtils;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.chat.ImManager;
import app.core.main.widget.dialog.BottomOptionsDialog;
import app.event.UserPair;
import app.model.ResourceStatus;
import app.chat.adapter.MemberGridAdapter;
import app.group.detail.GroupAddObserver;
import app.group.detail.GroupAddResultObserver;
import app.group.detail.GroupDeleteResultObserver;
import app.group.detail.GroupDetailCallbacks;
import app.group.detail.GroupExitObserver;
import app.group.detail.GroupHistoryClearListener;
import app.group.detail.GroupInfoRefreshObserver;
import app.group.detail.GroupJoinObserver;
import app.group.detail.GroupDetailPresenter;
import app.group.detail.GroupQuitClickListener;
import app.chat.util.ImageUriUtils;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields are public so the view binding class can assign the views and so helpers given this
 * activity, such as the static methods below, can read its state like targetId.
 */
public class GroupDetailActivity extends BaseActivity {
    @BindView(R.id.group_member)
    public WrapHeightGridView groupMember;
    @BindView(R.id.group_name)
    public TextView groupName;
    @BindView(R.id.on_top)
    public SettingItemView onTop;
    @BindView(R.id.clean_message)
    public AppCompatTextView cleanMessage;
    @BindView(R.id.quit_group)
    public AppCompatTextView quitGroup;
    @BindView(R.id.is_to_contact)
    public SettingItemView isToContact;
    @BindView(R.id.notify_notice)
    public SettingItemView notifyNotice;
    @BindView(R.id.more_member_btn)
    public TextView mMoreMemberButton;

    /**
     * Both are set from the launching intent in initView; if either is missing, initView returns
     * before the view model exists and viewModel stays null.
     */
    public Conversation.ConversationType conversationType;
    public String targetId;
    public String intentGroupName;
    /**
     * chatName and groupAvatar come from the latest successful group info load and are passed on
     * to the rename and QR code screens; they stay null until that load arrives.
     */
    public String chatName;
    public String groupAvatar;

    /**
     * Recreated on each member list result and null until the first one arrives, which
     * onUserChanged checks.
     */
    public MemberGridAdapter memberAdapter;
    public GroupDetailViewModel viewModel;

    public int savedToContacts = 0; //是否保存到通讯录(0：未保存，1：已保存)
    /**
     * Set from the member list result, 0 for a plain member and 1 for an admin; it picks the
     * adapter's slot count and whether members can be removed.
     */
    public int selfAdminTag = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_group_detail;
    }

    @Override
    public BasePresenter createPresent() {
        return new GroupDetailPresenter();
    }

    @Override
    public void initTitle(YGTitleBar title) {
        super.initTitle(title);
        title.setVisibility(View.VISIBLE);
        setStatusBar(0);
        title.setTitleText(getResources().getString(R.string.group_info));
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without an intent, target id or conversation type, the screen stays empty: no view
        // model, observers or switch listeners are set up.
        if (intent == null) return;

        conversationType = (Conversation.ConversationType) intent.getSerializableExtra("conversation_type");
        targetId = intent.getStringExtra("target_id");
        if (targetId == null || conversationType == null) {
            return;
        }
        intentGroupName = intent.getStringExtra(GlobalContact.GROUP_NAME);

        // The factory passes targetId and conversationType so the view model works on this one
        // conversation.
        viewModel = ViewModelProviders.of(this, new GroupDetailViewModel.Factory(
                this.getApplication(), targetId, conversationType)).get(GroupDetailViewModel.class);
        viewModel.getGroupInfo().observe(this, resource -> {
            // A successful load refreshes RongIM's group cache with the new name and avatar, then
            // requests the member list; that request is what fills the grid.
            if (resource.data != null && resource.status == ResourceStatus.SUCCESS) {
                groupAvatar = resource.data.avatar;
                Group group = new Group(resource.data.id, resource.data.name, ImageUriUtils.toUri(resource.data.avatar));
                RongIM.getInstance().refreshGroupInfoCache(group);
                chatName = resource.data.name;
                groupName.setText(chatName);
                viewModel.getGroupMembers();
            }

            if (resource.status == ResourceStatus.ERROR) {
                AppUtils.showToast(resource.message);
            }

            // A success with no data is treated as fatal: the message is shown and the screen
            // closes.
            if (resource.status == ResourceStatus.SUCCESS && resource.data == null) {
                AppUtils.showToast(resource.message);
                finish();
            }
        });
        viewModel.getSaveContract().observe(this, beanResource -> {
            if (beanResource.data != null) {
                savedToContacts = beanResource.data.getSaved2contacts();
                // The setting id goes into the shared static GlobalContact field, not just this
                // screen.
                GlobalContact.GROUPSETTINGID = beanResource.data.getMsgGroupSettingId();
                // Any nonzero value counts as saved.
                if (savedToContacts == 0) {
                    isToContact.setCheckedImmediately(false);
                } else {
                    isToContact.setCheckedImmediately(true);
                }
            }
        });

        viewModel.getGroupMemberList().observe(this, userListResource -> {
            if (userListResource.data != null) {
                List<User> users = userListResource.data.getMemberList().list;
                // The list is also kept in the static YogoApplication.users, shared beyond this
                // activity.
                YogoApplication.users = users;
                selfAdminTag = userListResource.data.getSelfAdminTag();
                // Non-admins get 14 slots and admins 13, the same numbers used as thresholds for
                // the more-members button below; with 14 members an admin sees the button (14 >
                // 13) and a non-admin does not.
                if (selfAdminTag == 0) {
                    memberAdapter = new MemberGridAdapter(GroupDetailActivity.this, 14);
                } else {
                    memberAdapter = new MemberGridAdapter(GroupDetailActivity.this, 13);
                }
                memberAdapter.showInvite = true;
                groupMember.setAdapter(memberAdapter);
                memberAdapter.listener = new GroupDetailCallbacks(this);
                memberAdapter.setUsers(users);
                // A selfAdminTag other than 0 or 1 still builds a 13-slot adapter but leaves
                // showRemove and the button as they were.
                if (selfAdminTag == 0) {
                    //非管理员
                    memberAdapter.showRemove = false;
                    memberAdapter.notifyDataSetChanged();
                    quitGroup.setText(R.string.quit_group_chat);
                    mMoreMemberButton.setVisibility(users.size() > 14 ? View.VISIBLE : View.GONE);
                } else if (selfAdminTag == 1) {
                    //群管理员
                    memberAdapter.showRemove = true;
                    memberAdapter.notifyDataSetChanged();
                    quitGroup.setText(R.string.quit_group_chat);
                    mMoreMemberButton.setVisibility(users.size() > 13 ? View.VISIBLE : View.GONE);
                }
            }
            if (userListResource.status == ResourceStatus.ERROR) {
                AppUtils.showToast(userListResource.message);
            }

            if (userListResource.status == ResourceStatus.SUCCESS && userListResource.data == null) {
                AppUtils.showToast(userListResource.message);
                finish();
            }
        });

        // The switch shows the inverse of the notify flag: true data turns the switch off. On
        // success the switch is set with setChecked; for any other status that carries data,
        // setCheckedImmediately is used instead.
        viewModel.getIsNotify().observe(this, booleanResource -> {
            if (booleanResource.data != null) {
                if (booleanResource.status == ResourceStatus.SUCCESS) {
                    notifyNotice.setChecked(!booleanResource.data);
                } else {
                    notifyNotice.setCheckedImmediately(!booleanResource.data);
                }
            }

            // The error toast needs data to be present, matching the branch above that reapplies
            // it to the switch.
            if (booleanResource.status == ResourceStatus.ERROR && booleanResource.data != null) {
                AppUtils.showToastResId(R.string.error_setting);
            }
        });

        // Same pattern as the notify switch, but the value is not inverted.
        viewModel.getIsTop().observe(this, booleanResource -> {
            if (booleanResource.data != null) {
                if (booleanResource.status == ResourceStatus.SUCCESS) {
                    onTop.setChecked(booleanResource.data);
                } else {
                    onTop.setCheckedImmediately(booleanResource.data);
                }
            }

            if (booleanResource.status == ResourceStatus.ERROR && booleanResource.data != null) {
                AppUtils.showToastResId(R.string.error_setting);
            }
        });

        viewModel.getCleanHistoryMessageResult().observe(this, booleanResource -> {
            if (booleanResource.status == ResourceStatus.SUCCESS) {
                AppUtils.showToastResId(R.string.clear_history_msg_success);
            } else if (booleanResource.status == ResourceStatus.ERROR) {
                AppUtils.showToastResId(R.string.clear_history_msg_failure);
            }
        });

        viewModel.getUploadPortraitResult().observe(this, stringResource -> {
            // Loading is ignored; only errors are reported.
            if (stringResource.status == ResourceStatus.LOADING) {

            } else if (stringResource.status == ResourceStatus.ERROR) {
                AppUtils.showToastResId(R.string.set_group_head_icon_failure);
            }
        });

        // The remaining results are handled by separate observer classes built with this activity.
        viewModel.getAddGroupMemberResult().observe(this, new GroupAddResultObserver(this));

        viewModel.getRemoveGroupMemberResult().observe(this, new GroupDeleteResultObserver(this));

        viewModel.getRenameGroupResult().observe(this, new GroupInfoRefreshObserver(this));

        viewModel.getExitGroupResult().observe(this, new GroupExitObserver(this));

        viewModel.getSaveToContact().observe(this, new GroupAddObserver(this));

        viewModel.getRemoveFromContactResult().observe(this, new GroupJoinObserver(this));

        // A name passed in the launching intent is applied to the group at once, before any user
        // action.
        if (!TextUtils.isEmpty(intentGroupName)) {
            viewModel.renameGroupName(intentGroupName);
        }

        onTop.setBackgroundResource(R.drawable.background_first_item);
        // Each toggle sends the new state straight to the view model; the isTop observer above
        // then sets the switch from the result.
        onTop.setSwitchCheckListener((buttonView, isChecked) -> viewModel.setConversationOnTop(isChecked));

        isToContact.setBackgroundResource(R.drawable.background_last_item);
        isToContact.setSwitchCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    viewModel.saveToContact();
                } else {
                    viewModel.removeFromContact();
                }
            }
        });

        // The flag sent is the inverse of the switch state, matching the inversion in its
        // observer, and a UniversalEvent of type 48 carrying the switch state is also posted on
        // the EventBus.
        notifyNotice.setSwitchCheckListener((buttonView, isChecked) -> {
            viewModel.setIsNotifyConversation(!isChecked);
            EventBus.getDefault().post(new UniversalEvent(48, isChecked));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored before the request code is checked.
        if (data == null) {
            return;
        }

        // 1000 and 1001 are the add and remove request codes used by startMemberSelection.
        if (requestCode == 1000
                && resultCode == Activity.RESULT_OK) {
            List<String> addMemberList = data.getStringArrayListExtra("id_list");
            // Only the first id equal to the current user is dropped; the break ends the loop
            // right after the removal, so the list is not iterated further once it has changed.
            for (String id : addMemberList) {
                if (id.equals(RongIM.getInstance().getCurrentUserId())) {
                    addMemberList.remove(id);
                    break;
                }
            }
            AppUtils.logInfo("addMemberList", "addMemberList.size(): " + addMemberList.size());
            viewModel.addGroupMember(addMemberList);
        } else if (requestCode == 1001
                && resultCode == Activity.RESULT_OK) {
            // Same filtering as for additions, then the remaining ids go to the view model for
            // removal.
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

    @OnClick({R.id.rename, R.id.clean_message, R.id.quit_group, R.id.complaint_tv, R.id.qrcode, R.id.more_member_btn})
    public void onClick(View v) {
        // Taps that MediaUtils counts as a double click are dropped before dispatch.
        if (MediaUtils.isDoubleClick()) return;

        switch (v.getId()) {
            case R.id.qrcode:
                Intent qrcodeIntent = new Intent(this, QrcodeActivity.class);
                // The QR screen gets the avatar URL, id and name from the last group info load.
                qrcodeIntent.putExtra("url", groupAvatar);
                qrcodeIntent.putExtra("target_id", targetId);
                qrcodeIntent.putExtra("chat_name", chatName);
                qrcodeIntent.putExtra("qrcode_display", GlobalContact.QRCODE_GROUP);
                startActivity(qrcodeIntent);
                break;
            case R.id.more_member_btn:
                Intent intent = new Intent(this, GroupMemberDetailActivity.class);
                intent.putExtra("target_id", targetId);
                intent.putExtra("conversation_type", conversationType);
                startActivity(intent);
                break;
            case R.id.clean_message:
                // Clearing history and leaving the group both ask for confirmation in a bottom
                // dialog; the work itself happens in the listener classes.
                BottomOptionsDialog.DialogConfig clearConfig = new BottomOptionsDialog.DialogConfig.Builder()
                        .setCancelable(true)
                        .setShowCancel(true)
                        .setText(getString(R.string.clear_chat_history)).setBottomDialogClickListener(new GroupHistoryClearListener(this))
                        .build();
                BottomOptionsDialog dialog = BottomOptionsDialog.newInstance(clearConfig);
                dialog.show(getSupportFragmentManager(), null);
                break;
            case R.id.quit_group:
                BottomOptionsDialog.DialogConfig config = new BottomOptionsDialog.DialogConfig.Builder()
                        .setCancelable(true)
                        .setShowCancel(true)
                        .setText(getString(R.string.exit_group)).setBottomDialogClickListener(new GroupQuitClickListener(this))
                        .build();
                BottomOptionsDialog bottomDialog = BottomOptionsDialog.newInstance(config);
                bottomDialog.show(getSupportFragmentManager(), null);
                break;
            case R.id.complaint_tv://投诉该群
                Intent complaintIntent = new Intent(this, ComplaintActivity.class);
                complaintIntent.putExtra("target_id", targetId);
                complaintIntent.putExtra("complainBizType", 1);//1：群
                complaintIntent.putExtra("conversation_type", conversationType);
                startActivity(complaintIntent);
                break;
            case R.id.rename:
                Intent renameIntent = new Intent(this, ReNameActivity.class);
                renameIntent.putExtra(GlobalContact.GROUP_NAME, chatName);
                renameIntent.putExtra("target_id", targetId);
                startActivityForResult(renameIntent, GlobalContact.GROUP_INT);
                break;
            default:
        }
    }

    @Override
    public void onEventMainThread(UniversalEvent event) {
        super.onEventMainThread(event);
        switch (event.getType()) {
            case 44:
            case 47:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is null when initView returned early. Each refresh that succeeds also reloads
        // the member list through the group info observer.
        if (viewModel != null) {
            viewModel.refreshGroupInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(UserPair up) {
        // Events arriving before the member grid exists, or with no user id, are ignored.
        if (up == null || !up.hasUserId() || memberAdapter == null) {
            return;
        }
        List<User> users = memberAdapter.users;
        if (users == null || users.isEmpty()) {
            return;
        }
        // Only the first member with a matching id is updated, and the grid redraws once.
        for (int i = 0; i < users.size(); i++) {
            if (up.user.userId.equals(users.get(i).userId)) {
                users.get(i).nickname = up.user.nickname;
                users.get(i).noteName = up.user.noteName;
                memberAdapter.notifyDataSetChanged();
                return;
            }
        }
    }


    /**
     * Opens the friend picker to add or remove members; the request code (1000 add, 1001 remove)
     * tells onActivityResult which view model call to make. For removal the current user id is
     * passed in the exclude list.
     */
    public static void startMemberSelection(GroupDetailActivity activity, boolean isAdd) {
        if (isAdd) {
            Intent intent = new Intent(activity, SelectMultiFriendsActivity.class);
            intent.putExtra("target_id", activity.targetId);
            intent.putExtra("from_id", "add_member");
            activity.startActivityForResult(intent, 1000);
        } else {
            Intent intent = new Intent(activity, SelectMultiFriendsActivity.class);
            intent.putExtra("target_id", activity.targetId);
            List<String> excludeIdList = new ArrayList<>();
            excludeIdList.add(ImManager.getInstance().getCurrentUserId());
            intent.putExtra("exculde_id_list", (ArrayList<String>) excludeIdList);
            intent.putExtra("from_id", "del_member");
            activity.startActivityForResult(intent, 1001);
        }
    }

    /**
     * Opens a member's profile; the group name is added only when RongUserInfoManager already has
     * this group cached.
     */
    public static void openMemberInfo(GroupDetailActivity activity, User user) {
        Intent intent = new Intent(activity, FriendInfoActivity.class);
        intent.putExtra("target_id", user.getUserId());
        Group group = RongUserInfoManager.getInstance().getGroupInfo(activity.targetId);
        if (group != null) {
            intent.putExtra("group_name", group.getName());
        }
        activity.startActivity(intent);
    }
}
