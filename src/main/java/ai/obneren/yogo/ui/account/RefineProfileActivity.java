/*
 * Hosts the profile-completion flow. initView reads a User and a verification code from the
 * launching Intent and passes both, under the same keys, to a SetNickFragment loaded into
 * fl_content. The UserInfoView methods return null or 0, or do nothing, so the activity supplies
 * no profile data and ignores success and error callbacks.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;

import android.os.Bundle;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.account.setup.UserInfoPresenter;
import app.account.setup.UserInfoView;

/**
 * 完善用户资料的页面
 */
public class RefineProfileActivity extends BaseActivity implements UserInfoView {



    public User user;
    public String verifyCode;

    @Override
    public int setLayout() {
        return R.layout.activity_refine_profile;
    }

    @Override
    public void initView() {
        // Any exception while reading the extras is rethrown as IllegalArgumentException, which
        // replaces the original cause.
        try {
            user = (User) getIntent().getSerializableExtra("USER");
            verifyCode = getIntent().getStringExtra("VERIFY_CODE");
        } catch (Exception e) {
            throw new IllegalArgumentException("NO User passed");
        }
        SetNickFragment fragment = new SetNickFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER", user);
        bundle.putString("VERIFY_CODE", verifyCode);
        fragment.setArguments(bundle);
        loadRootFragment(R.id.fl_content, fragment);
    }

    @Override
    public BasePresenter createPresent() {
        return new UserInfoPresenter();
    }

    @Override
    public String getTargetUserId() {
        return null;
    }

    @Override
    public String getOpenId() {
        return null;
    }

    @Override
    public int getGender() {
        // Returns 0 as a fixed value, since no gender is collected here.
        return 0;
    }

    @Override
    public String getBirthday() {
        return null;
    }

    @Override
    public String getPosition() {
        return null;
    }

    @Override
    public String getAccount() {
        return null;
    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showError(Throwable throwable) {

    }
}
