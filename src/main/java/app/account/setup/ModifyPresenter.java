package app.account.setup;

import app.base.BasePresenter;

import p.b.b0.b;

public class ModifyPresenter extends BasePresenter<ModifyView> {
    @Override
    public void initData() {

    }

    /**
     * This public field is never assigned in this class, so it stays null until set from outside.
     */
    public b disposable;
}
