/*
 * ImException subclass that only passes the caller's message to its parent.
 */
package app.exception;

public class ServiceException extends ImException {
    
    public ServiceException(String message) {
        super(message);
    }
}
