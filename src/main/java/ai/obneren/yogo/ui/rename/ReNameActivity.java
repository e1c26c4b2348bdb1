/*
 * Lets the user type a group name and either create a new group from a list of friends or send a
 * changed name back for an existing group. initView reads the launching intent and picks the mode:
 * with no target id it is create mode and keeps the friend list, and otherwise it is edit mode and
 * the field is prefilled with the current name. The save button in the title bar trims and checks
 * the name, then either starts a GroupCreateTask whose result feeds the view model's resultData,
 * or reopens GroupDetailActivity with the new name. The resultData observer registered in initView
 * opens the new group's conversation on success. initView writes to titleText, so it relies on
 * initTitle having stored that view first.
 */
package ai.obneren.yogo.ui.rename;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;
import ai.obneren.yogo.view.YogoClearableEditText;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import app.common.AppUtils;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.network.task.GroupCreateTask;
import app.network.task.GroupRepository;
import app.model.Resource;
import app.model.ResourceStatus;
import app.ui.context.ContextPresenter;
import app.ui.context.ContextProvider;
import app.friend.add.AddFriendViewModel;

import org.greenrobot.eventbus.EventBus;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.StringUtils;

/**
 * Also serves as its own ContextProvider, so its presenter can reach this activity as a Context
 * through getView.
 */
public class ReNameActivity extends BaseActivity implements ContextProvider {
    public TextView titleText;
    @BindView(R.id.et_group_name)
    public YogoClearableEditText et_group_name;

    /**
     * Null or empty marks create mode; otherwise it is the id of the group being renamed.
     */
    public String targetId;
    public AddFriendViewModel viewModel;
    public String groupName;
    /**
     * Set in initView and read by the save click to choose between creating and renaming.
     */
    public boolean isCreate = false;
    /**
     * Filled only in create mode and passed unchanged to GroupCreateTask as the new group's
     * members.
     */
    public ArrayList<String> friendList;

    @Override
    public int setLayout() {
        return R.layout.conversation_groupname;
    }

    @Override
    public BasePresenter createPresent() {
        return new ContextPresenter();
    }

    /**
     * Returns true as soon as any single character from the bracketed class occurs anywhere in
     * str. For example, "Team#1" matches on '#', while "Team 1" and "Team_1" do not, because space
     * and underscore are not in the class. The pattern is compiled again on every call.
     */
    public boolean containsSpecialChar(String str) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@①#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        setStatusBar(0);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText(getResources().getString(R.string.setting_group_name));

        titleBar.setLeftText(getResources().getString(R.string.cancel));
        titleBar.setLeftTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Kept so initView can replace the title text once it knows which mode it is in.
        titleText = titleBar.getTitleText();

        titleBar.setRightButtonText("保存");
        titleBar.getRightText().setTextColor(getResources().getColor(R.color.main));

        titleBar.setRightButtonClick(view -> {
            if (isCreate) {
                // The name is trimmed before both checks, so input made only of spaces is rejected
                // as empty.
                groupName = et_group_name.getText().toString().trim();
                if(containsSpecialChar(groupName)) {
                    AppUtils.showToast("群组不能包含特殊字符！");
                }else {
                    if (!TextUtils.isEmpty(groupName)) {

                        // Each emission of the task's LiveData goes to onAddResult, which feeds
                        // resultData; the observer set in initView then handles success or
                        // failure.
                        GroupRepository repository = viewModel.inviteView;
                        LiveData result = new GroupCreateTask(repository, groupName, friendList).result;
                        viewModel.resultData.addSource(result,
                                resource -> viewModel.onAddResult(result, null, (Resource) resource));

                    } else {
                        AppUtils.showToast("群组名不能为空！");
                    }
                }
            } else {
                // Edit mode runs the same special-character and empty checks as create mode.
                groupName = et_group_name.getText().toString().trim();
                if(containsSpecialChar(groupName)) {
                    AppUtils.showToast("群组不能包含特殊字符！");
                }else {
                    if (!TextUtils.isEmpty(groupName)) {
                        // The new name goes back through a fresh GroupDetailActivity start and an
                        // event with code 47 before this screen closes.
                        Intent intentGroup = new Intent(ReNameActivity.this, GroupDetailActivity.class);
                        intentGroup.putExtra(GlobalContact.GROUP_NAME, groupName);
                        intentGroup.putExtra("target_id", targetId);
                        intentGroup.putExtra("conversation_type", Conversation.ConversationType.GROUP);
                        startActivity(intentGroup);
                        EventBus.getDefault().post(new UniversalEvent(47, groupName));
                        finish();
                    } else {
                        AppUtils.showToast("群组名不能为空！");
                    }
                }

            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without an intent, the method returns before the mode, the view model and the result
        // observer are set up.
        if (intent == null) {
            return;
        }
        targetId = intent.getStringExtra("target_id");

        // An empty or missing target id selects create mode.
        if (TextUtils.isEmpty(targetId)) {
            friendList = intent.getStringArrayListExtra("friend_list");
            isCreate = true;
            titleText.setText("设置群名称");
        } else {
            isCreate = false;
            // This local variable only prefills the field; the groupName field stays unset until
            // the user taps save.
            String groupName = intent.getStringExtra(GlobalContact.GROUP_NAME);
            et_group_name.setText(groupName);
            titleText.setText("修改群名称");
        }

        // The view model is scoped to this activity, so resultData lives as long as the screen
        // does.
        viewModel = ViewModelProviders.of(this).get(AddFriendViewModel.class);

        viewModel.resultData.observe(this, resource -> {
            ResourceStatus status = resource.status;
            if (status == ResourceStatus.SUCCESS) {
                BasePresenter contextPresenter = (ContextPresenter) presenter;
                // Uses the name stored by the last save click, because the create result holds
                // only the new group id.
                String name = groupName;
                String groupId = resource.data;
                // The group is cached with an empty portrait URI so the conversation can show its
                // name right away.
                Group group = new Group(groupId, name, Uri.parse(""));
                RongIM.getInstance().refreshGroupInfoCache(group);
                // The presenter's view is this activity, which through getView supplies the
                // Context that startConversation needs.
                RongIM.getInstance().startConversation(((ContextProvider) contextPresenter.getView()).getView(),
                        Conversation.ConversationType.GROUP, groupId, name);
                finish();
                // Event code 24 is posted after finish has been requested.
                StringUtils.postEvent(24, EventBus.getDefault());
            } else if (status == ResourceStatus.ERROR) {
                Toast.makeText(this, "创建失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public Context getView() {
        return this;
    }
}
