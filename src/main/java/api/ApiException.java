/*
 * Carries an API failure as a checked exception holding a message and a code. The one-argument
 * constructor fills the code with a fixed default from ResultCodes.
 */
package api;

import app.net.ResultCodes;

public final class ApiException extends Exception {

    public final String message;
    public final String code;

    public ApiException(String message, String code) {
        super(message);
        this.message = message;
        this.code = code;
    }

    public ApiException(String message) {
        super(message);
        this.message = message;
        this.code = ResultCodes.hexCode8000;
    }

    /** The server's message (Kotlin callers read it as errorMessage). */
    public String getErrorMessage() {
        return message;
    }
}
