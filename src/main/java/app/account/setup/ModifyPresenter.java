/*
 * Presenter for ModifyView with an empty initData and a public countdown handle.
 */
package app.account.setup;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class ModifyPresenter extends BasePresenter<ModifyView> {
    @Override
    public void initData() {

    }

    public Disposable countdown;
}
