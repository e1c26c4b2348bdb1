/*
 * An RxJava Predicate that passes each error to ImManager.shouldRetryConnect and then always
 * returns true, whatever that call reports.
 */
package app.chat;

import io.reactivex.functions.Predicate;

public final class LogErrorPredicate implements Predicate {
    public static final LogErrorPredicate instance = new LogErrorPredicate();
    private LogErrorPredicate() {
    }
    @Override
    public final boolean test(Object th) throws Exception {
        ImManager.shouldRetryConnect((Throwable) th);
        return true;
    }
}
