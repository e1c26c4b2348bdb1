/*
 * Presenter typed to MembersView; it does no setup, and MembersSubscriber drives its view.
 */
package app.members;

import app.base.BasePresenter;

public class MembersPresenter extends BasePresenter<MembersView>{

    @Override
    public void initData() {

    }
}
