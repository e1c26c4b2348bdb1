package app.live.rx

import ai.obneren.network.repository.Result
import app.http.ResultTransformer
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * The data of a server result; a failed code or missing data fails with an ApiException.
 */
fun <T> Maybe<Result<T>>.decode(): Maybe<T> = compose(ResultTransformer<T>())

/**
 * The request as an Observable for a presenter's addSubscription, which puts it on the io
 * scheduler and delivers on the main thread.
 */
fun <T> Maybe<T>.initNetwork(): Observable<T> = toObservable()
