/*
 * RxJava mapping step that runs ThirdCallBackTransformer.handleAuthLogin on each Result and emits
 * the same object; ThirdCallBackTransformer applies it through the shared INSTANCE.
 */
package app.api;

import ai.obneren.network.repository.Result;

import io.reactivex.functions.Function;

public final class ResultChecker implements Function {
    public static final ResultChecker INSTANCE;

    @Override
    public final Object apply(Object it) throws Exception {
        Result result = (Result) it;
        ThirdCallBackTransformer.handleAuthLogin(result);
        return result;
    }

    private  ResultChecker() {
    }

    static {
        INSTANCE = new ResultChecker();
    }
}
