package app.chat.util;

import io.reactivex.functions.Function;

import io.reactivex.Completable;

public final class ConstantMapper implements Function {
    public static final ConstantMapper INSTANCE = new ConstantMapper();

    private ConstantMapper() {
    }

    /**
     * Every item maps to Completable.complete(). Input that is not a String throws ClassCastException.
     */
    @Override
    public final Object apply(Object value) {
        String it = (String) value;
        return Completable.complete();
    }
}
