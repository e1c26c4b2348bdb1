/*
 * Completable observer that reports a ListLoadPresenter's load to its view: completion calls
 * showComplete, and any error is passed on to showError.
 */
package e.a.a.a.account;

import io.reactivex.observers.DisposableCompletableObserver;

public class ListLoadObserver extends DisposableCompletableObserver {
    public final ListLoadPresenter presenter;

    public ListLoadObserver(ListLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.getView().showComplete();
    }

    @Override
    public void onError(Throwable t) {
        presenter.getView().showError(t);
    }
}
