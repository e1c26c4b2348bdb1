/*
 * ImException subclass with a no-argument constructor and a fixed privacy message.
 */
package app.exception;

public class PrivacyNotAgreedException extends ImException {
    public PrivacyNotAgreedException() {
        super("Privacy Not Agreed");
    }
}
