/*
 * Presenter for ItemsProvider views; its initData loads nothing.
 */
package app.ui.connection;

import app.base.BasePresenter;

public class ItemsPresenter extends BasePresenter<ItemsProvider> {
    @Override
    public void initData() {

    }
}
