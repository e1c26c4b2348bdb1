/*
 * BasePresenter over Object whose initData loads nothing.
 */
package e.a.a.a.friend;

import app.base.BasePresenter;

public class EmptyDataPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {

    }

    public EmptyDataPresenter() {
    }
}
