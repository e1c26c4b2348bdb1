/*
 * Presenter with an untyped view and an initData that does nothing.
 */
package app.complaint;

import app.base.BasePresenter;

public class ImageInfoPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {

    }
}
