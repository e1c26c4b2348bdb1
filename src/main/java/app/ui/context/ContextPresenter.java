/*
 * Presenter for ContextProvider views; its initData loads nothing.
 */
package app.ui.context;

import app.base.BasePresenter;

public class ContextPresenter extends BasePresenter<ContextProvider> {
    @Override
    public void initData() {

    }
}
