/*
 * Turns a stream of page results into a stream of plain item lists: each PageResult becomes one
 * new ArrayList holding copies of its list references. A null page, or a page whose list is null
 * or empty, becomes an empty list instead of being dropped.
 */
package app.api;

import ai.obneren.yogo.modal.PageResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class PageListTransformer<T> implements ObservableTransformer<PageResult<T>, List<T>> {
    @Override
    public ObservableSource<List<T>> apply(Observable<PageResult<T>> observable) {
        return observable.flatMap((Function<PageResult<T>, ObservableSource<? extends List<T>>>) t -> {
            List<T> result = new ArrayList<>();
            if (t != null) {
                if (t.list != null && !t.list.isEmpty()) {
                    result.addAll(t.list);
                }
            }
            return Observable.just(result);
        });
    }
}
