package app.http;

import ai.obneren.network.repository.Result;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * One request of Result<K>; build unwraps it through ResultMapper into an Observable of its data.
 */
public class HttpRequest<K> {
    public Maybe<Result<K>> observable;

    public HttpRequest<K> setObservable(Maybe<Result<K>> observable) {
        this.observable = observable;
        return this;
    }

    public <T> Observable<T> build() {
        return observable.compose(new ResultMapper(this)).toObservable();
    }
}
