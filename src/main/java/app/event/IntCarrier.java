package app.event;

/**
 * An empty class whose constructor takes an int that it does not keep.
 */
public class IntCarrier {
    /**
     * Callers must pass an int although no instance state depends on it.
     */
    public IntCarrier(int value) {
    }
}
