package app.core.common.function;

/**
 * A callback that takes three values, like a Consumer with three arguments.
 */
public interface Callback<A, B, C> {
    void accept(A a, B b, C c) throws Exception;
}
