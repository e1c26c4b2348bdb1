package app.group.detail;

import app.base.BasePresenter;

/**
 * initData loads nothing, so this presenter holds no data.
 */
public class GroupMemberModel extends BasePresenter<Object> {

    @Override
    public void initData() {

    }
}
