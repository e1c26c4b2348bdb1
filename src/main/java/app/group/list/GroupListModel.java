package app.group.list;

import app.base.BasePresenter;

/**
 * initData loads nothing, so this presenter holds no data.
 */
public class GroupListModel extends BasePresenter<Object> {

    @Override
    public void initData() {

    }
}
