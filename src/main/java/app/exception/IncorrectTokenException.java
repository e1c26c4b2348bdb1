/*
 * ImException subclass with a no-argument constructor and a fixed token message.
 */
package app.exception;

public class IncorrectTokenException extends ImException {
    public IncorrectTokenException() {
        super("Incorrect RongIM Token");
    }
}
