/*
 * Presenter for a profile screen whose view type is Object; it does no setup.
 */
package app.profile;

import app.base.BasePresenter;

public class ProfileBasePresenter extends BasePresenter<Object> {

    @Override
    public void initData() {
    }
}
