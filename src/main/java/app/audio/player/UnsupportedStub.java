package app.audio.player;

/**
 * Stateless; throwUnsupported never returns, so code after a call to it is unreachable.
 */
public class UnsupportedStub {
    // Always fails with a NullPointerException.
    public void throwUnsupported(){
        throw null;
    }
}
