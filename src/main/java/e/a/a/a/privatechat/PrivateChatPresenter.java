/*
 * Presenter for private chat with an Object view type and no setup.
 */
package e.a.a.a.privatechat;

import app.base.BasePresenter;

public class PrivateChatPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {

    }
}
