/*
 * Callback contract for reporting an error as a code and message pair.
 */
package callback;

public interface ErrorHandler {
    void onError(String code, String msg);
}
