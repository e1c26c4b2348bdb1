/*
 * Completable observer that forwards a LoadPresenter's completion to showComplete and its error to
 * showError on that presenter's view.
 */
package e.a.a.a.account;

import io.reactivex.observers.DisposableCompletableObserver;

public class LoadObserver extends DisposableCompletableObserver {
    public final LoadPresenter presenter;

    public LoadObserver(LoadPresenter presenter) {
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
