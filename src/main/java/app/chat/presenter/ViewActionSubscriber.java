/*
 * Completable observer that dismisses the held MessageView when the work finishes.
 */
package app.chat.presenter;

import app.chat.view.MessageView;

import app.common.AppUtils;

import io.reactivex.observers.DisposableCompletableObserver;

public final class ViewActionSubscriber extends DisposableCompletableObserver {
    public final MessageView view;

    public ViewActionSubscriber(MessageView view) {
        this.view = view;
    }

    @Override
    public void onComplete() {
        view.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // A toast with the error's localized message appears only when checkBusinessError returns
        // false for this view and error.
        if (!AppUtils.checkBusinessError(view, e)) {
            view.showToast(e.getLocalizedMessage());
        }
    }
}
