package app.event;

/**
 * like {@link TextHolder} but holds an int instead
 */
public class IntHolder {
    /**
     * Fixed at construction; the only constructor requires a value.
     */
    public final int value;
    
    public IntHolder(int value) {
        this.value = value;
    }
}
