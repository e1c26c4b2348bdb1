package app.event;

/**
 * like {@link TextHolder} but value can be mutated at will
 */
public class MutableTextHolder {
    /**
     * Public and non-final; anyone holding the reference may reassign it.
     */
    public String value;
    
    public MutableTextHolder(String value) {
        this.value = value;
    }
}
