/*
 * Threading transformer for Observables, applied through compose(). Subscription and upstream work
 * run on the io scheduler, and emissions are delivered on the Android main thread, so every caller
 * that composes it gets the same scheduler pair.
 */
package app.rx.scheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 统一处理线程相关
 *
 */

public class SchedulerTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        Observable<T> observed = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The scheduler given to subscribeOn is the same io() used for upstream.
        Scheduler scheduler = Schedulers.io();
        return observed.subscribeOn(scheduler);
    }
}
