/*
 * Presenter with an Object view whose initData loads nothing.
 */
package app.ui.selectfriend;

import app.base.BasePresenter;

public class ContactPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {

    }
}
