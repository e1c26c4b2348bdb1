/*
 * Presenter with no view type whose startup hook does no work.
 */
package app.common.page;

import app.base.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<Object> {

    @Override
    public void initData() {

    }

}
