package app.http;

import ai.obneren.network.repository.Result;

import api.ApiException;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

/**
 * Unwraps each Result into its data; a failed result becomes an ApiException with the server's
 * msg and code. A successful result without data completes empty.
 */
public class ResponseTransformer<T> implements MaybeTransformer<Result<T>, T> {

    @Override
    public MaybeSource<T> apply(Maybe<Result<T>> upstream) {
        return upstream.flatMap(result -> {
            if (!result.success()) {
                return Maybe.<T>error(new ApiException(result.msg, result.code));
            }
            return result.data == null ? Maybe.<T>empty() : Maybe.just(result.data);
        });
    }
}
