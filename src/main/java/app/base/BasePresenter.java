/*
 * Holds a presenter's view through a weak reference and gathers its RxJava subscriptions in one
 * CompositeDisposable, so they can be cancelled together. attachView stores the view and then
 * calls the subclass's initData. detachView clears the reference and disposes every subscription.
 * The composite is created lazily and dropped after disposal, so a later add starts with a fresh
 * one.
 */
package app.base;

import androidx.annotation.NonNull;

import app.rx.scheduler.SchedulerTransformer;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V> {
    public Reference viewRef;

    public CompositeDisposable mCompositeDisposable;

    public void attachView(Object view) {
        // The weak reference does not keep the view from being garbage collected. initData runs
        // only after the reference is set.
        viewRef = new WeakReference<>(view);
        initData();
    }

    public abstract void initData();

    public V getView() {
        if (viewRef == null)
            return null;
        // Returns null after detach, or once the view has been collected. The cast to V is
        // unchecked.
        return (V) viewRef.get();
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
            // Pending subscriptions are disposed once the view is gone, so their callbacks do not
            // reach a detached view.
            unSubscriber();
            System.gc();
        }
    }

    private void checkCompositeDisposable() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    public <T> void addSubscription(Observable<T> observable,
                                       DisposableObserver<T> resourceObserver) {

        checkCompositeDisposable();
        // The observer is itself a Disposable, so adding it to the composite lets unSubscriber
        // cancel it.
        observable
                .compose(new SchedulerTransformer())
                .subscribeWith(resourceObserver);
        mCompositeDisposable.add(resourceObserver);// 加入
    }

    public <T> void addSubscription(Maybe<T> maybe, DisposableMaybeObserver<T> maybeObserver) {
        checkCompositeDisposable();
        // Work runs on the IO scheduler and results arrive on the Android main thread.
        maybe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                .subscribe(maybeObserver);
        mCompositeDisposable.add(maybeObserver);// 加入
    }

    /**
     * @param observable
     * @param completableObserver
     *            desc: 无需关系发射泛型Object
     */

    public void addSubscription(Completable observable,
                                   DisposableCompletableObserver completableObserver) {
        checkCompositeDisposable();
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                .subscribe(completableObserver);
        mCompositeDisposable.add(completableObserver);// 加入
    }
    // 加入
    public boolean addSubscription(@NonNull Disposable d) {
        checkCompositeDisposable();
        return mCompositeDisposable.add(d);// 加入
    }
    // 退出
    public boolean removeSubscription(@NonNull Disposable d) {
        checkCompositeDisposable();
        return mCompositeDisposable.remove(d);
    }
    // 取消
    public void unSubscriber() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // A disposed CompositeDisposable disposes anything added later, so it is nulled and
            // checkCompositeDisposable builds a new one on the next add.
            mCompositeDisposable = null;
        }
    }
}
