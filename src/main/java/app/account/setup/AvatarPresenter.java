/*
 * Presenter for AvatarView; initData performs no setup work at all.
 */
package app.account.setup;

import app.base.BasePresenter;

public class AvatarPresenter extends BasePresenter<AvatarView> {
    @Override
    public void initData() {

    }
}
