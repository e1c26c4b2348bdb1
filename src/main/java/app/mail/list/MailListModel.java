/*
 * Presenter-style model whose initData does nothing.
 */
package app.mail.list;

import app.base.BasePresenter;

public class MailListModel extends BasePresenter<Object> {
    @Override
    public void initData() {
    }
}
