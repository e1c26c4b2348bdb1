package app.http;

import ai.obneren.network.repository.Result;

import api.ApiException;
import app.net.ResultCodes;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

/**
 * Unwraps each Result into its data; a failed result becomes an ApiException with the server's
 * msg and code, and a successful one without data fails with code hexCode8001.
 */
public class ResultTransformer<T> implements MaybeTransformer<Result<T>, T> {

    @Override
    public MaybeSource<T> apply(Maybe<Result<T>> upstream) {
        return upstream.flatMap(result -> {
            if (!result.success()) {
                return Maybe.<T>error(new ApiException(result.msg, result.code));
            }
            if (result.data == null) {
                return Maybe.<T>error(new ApiException("返回data不应为空", ResultCodes.hexCode8001));
            }
            return Maybe.just(result.data);
        });
    }
}
