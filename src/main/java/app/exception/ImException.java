/*
 * Checked base exception carrying a message, extended by this package's other exceptions.
 */
package app.exception;

public class ImException extends Exception {
    public ImException(String message) {
        super(message);
    }
}
