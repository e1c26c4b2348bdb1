package app.chat;

import java.util.List;

import p.b.d0.f;

/**
 * Unchecked cast: a non-List input throws ClassCastException.
 */
public final class ListCaster implements f {
    public static final ListCaster instance = new ListCaster();
    private ListCaster() {
    }
    @Override
    public final List apply(Object obj) {
        return (List)obj;
    }
}
