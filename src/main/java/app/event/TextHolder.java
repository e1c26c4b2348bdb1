package app.event;

/**
 * a simple holder for a string.
 */
public class TextHolder {
    /**
     * Final, so it cannot change after construction; null is accepted.
     */
    public final String value;
    
    public TextHolder(String value) {
        this.value = value;
    }
}
