/*
 * Shows a profile for one user, either a friend or a group member. It reads the required
 * "target_id" extra and the optional "group_name" extra from the launching intent and passes them
 * to a ProfileFragment hosted in the container view.
 */
package ai.obneren.yogo.ui.friendinfo;

import ai.obneren.yogo.ui.profile.ProfileFragment;

import android.content.Intent;

import app.common.AppUtils;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.group.join.FriendInfoPresenter;

import io.rong.callkit.R;

/**
 * 1. 好友信息
 * 2. 群成员信息
 */
public class FriendInfoActivity extends BaseActivity {
    public String targetId;
    public String groupName;
    public final String TAG = "FriendInfoActivity";

    @Override
    public BasePresenter createPresent() {
        return new FriendInfoPresenter();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_friendinfo;
    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        if (intent == null) {
            AppUtils.logError(TAG, "intent is null, finish FriendInfoActivity");
            finish();
        } else if ((targetId = intent.getStringExtra("target_id")) == null) {
            AppUtils.logError(TAG, "targetId is null, finishFriendInfoActivity");
            finish();
        } else {
            groupName = intent.getStringExtra("group_name");
        }

        // The fragment is only created and loaded when none is found, so calling this again does
        // not add a second copy.
        ProfileFragment fragment = findFragment(ProfileFragment.class);
        if (fragment == null) {
            fragment = ProfileFragment.newInstance(targetId, groupName);
            loadRootFragment(R.id.cl_Container,fragment);
        }

    }
}
