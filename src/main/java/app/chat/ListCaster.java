/*
 * A raw RxJava Function that casts any value to List without checking element types. A value that
 * is not a list throws ClassCastException.
 */
package app.chat;

import java.util.List;

import io.reactivex.functions.Function;

public final class ListCaster implements Function {
    public static final ListCaster instance = new ListCaster();
    private ListCaster() {
    }
    @Override
    public final List apply(Object value) {
        return (List)value;
    }
}
