package app.chat.error;

/**
 * Errors the app reports itself when an answer can't be used.
 */
public enum ApiError {
    /** A call that succeeded but carried nothing usable. */
    API_ERR_OTHER("-1");

    public final String code;

    ApiError(String code) {
        this.code = code;
    }
}
