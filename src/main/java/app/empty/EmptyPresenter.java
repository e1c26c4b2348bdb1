/*
 * Presenter with no view contract and no setup work.
 */
package app.empty;

import app.base.BasePresenter;

public class EmptyPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {
    }
}
