/*
 * Unwraps a Result envelope inside a Maybe chain. A failed result becomes an ApiException carrying
 * the server's message and code. A successful result with null data becomes an ApiException with a
 * fixed code. Otherwise only the data is emitted.
 */
package app.http;

import ai.obneren.network.repository.Result;

import app.net.ResultCodes;
import api.ApiException;

import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

public class ResultMapper implements MaybeTransformer {


    public ResultMapper(HttpRequest httpRequest) {
    }

    @Override
    public MaybeSource apply(Maybe upstream) {
        Function mapper = (Function<Result, MaybeSource>) result -> {
            if (!result.success()) {
                return Maybe.error(new ApiException(result.msg, result.code));
            } else {
                if (result.data == null) {
                    return Maybe.error(new ApiException("返回data不应为空", ResultCodes.hexCode8001));
                } else {
                    return Maybe.just(result.data);
                }
            }
        };
        return upstream.flatMap(mapper);
    }
}
