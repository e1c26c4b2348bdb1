package ai.obneren.yogo.ui.creatgroup;

import io.rong.callkit.R;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.friend.add.CreateGroupPresenter;

/**
 * Shows only the inflated layout. initView does no setup, and the presenter is a new
 * CreateGroupPresenter.
 */
public class CreateGroupActivity extends BaseActivity {

    @Override
    public BasePresenter createPresent() {
        return new CreateGroupPresenter();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_create_group_layout;
    }

    @Override
    public void initView() {
    }

}
