package ai.obneren.yogo.im;

import app.api.ResultCode;

import api.ApiException;

import io.reactivex.functions.Predicate;

/**
 * Decides whether the IM login chain of MainActivity is tried again: every failure is, except an
 * expired session, which only a new login mends.
 */
public final class ImRetryPredicate implements Predicate<Throwable> {
    public static final ImRetryPredicate INSTANCE = new ImRetryPredicate();

    private ImRetryPredicate() {
    }

    @Override
    public boolean test(Throwable throwable) {
        return !(throwable instanceof ApiException
                && ResultCode.SESSION_TIMEOUT_ERROR.code.equals(((ApiException) throwable).code));
    }
}
