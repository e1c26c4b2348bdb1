/*
 * Passes each item a stream emits to the presenter's view as a User, with the view cast to
 * UserView. An error goes to the view's showError, and completion does nothing.
 */
package app.chat.presenter;

import ai.obneren.yogo.greendao.bean.User;

import app.base.BasePresenter;
import app.chat.view.UserView;

import io.reactivex.observers.DisposableObserver;

public final class UserBlockSubscriber extends DisposableObserver {
    public final BasePresenter presenter;

    public UserBlockSubscriber(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object result) {
        ((UserView) presenter.getView()).showUser((User) result);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        ((UserView) presenter.getView()).showError(e);
    }

}
