package app.account.setup;

import app.base.BasePresenter;

import p.b.b0.b;

public class ModifyPhonePresenter extends BasePresenter<ModifyPhoneView> {
    @Override
    public void initData() {

    }

    /**
     * This public field is never assigned in this class, so it stays null until set from outside.
     */
    public b disposable;
}
