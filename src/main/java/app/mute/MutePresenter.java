/*
 * Presenter typed to MuteView, whose view MuteResultSubscriber updates.
 */
package app.mute;

import app.base.BasePresenter;

public class MutePresenter extends BasePresenter<MuteView> {

    @Override
    public void initData() {

    }
}
