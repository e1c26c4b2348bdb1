/*
 * Presenter for the group member view; initData has no setup to do.
 */
package app.group.member;

import app.base.BasePresenter;

public class GroupMemberPresenter extends BasePresenter<GroupMemberView> {

    @Override
    public void initData() {

    }
}
