/*
 * Carries a value for the screens together with its status, a server code and a message. The
 * static factories fix the status and the code, so callers choose a state instead of building one
 * field by field.
 */
package app.model;

/**
 * A value loaded for the screens, with its status, the server code and a message.
 */
public class Resource<T> {
    public final ResourceStatus status;
    public final T data;
    public final String code;
    public final String message;

    public Resource(ResourceStatus status, T data, String code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public static <T> Resource<T> success(T data, String message) {
        // Success always uses the code "0" as a string.
        return new Resource<>(ResourceStatus.SUCCESS, data, "0", message);
    }

    public static <T> Resource<T> error(String code, T data) {
        // This error form leaves message null, so readers of message must handle null.
        return new Resource<>(ResourceStatus.ERROR, data, code, null);
    }

    public static <T> Resource<T> error(String code, String message, T data) {
        return new Resource<>(ResourceStatus.ERROR, data, code, message);
    }

    public static <T> Resource<T> loading(T data) {
        // Loading has neither a code nor a message; only data, which may be null.
        return new Resource<>(ResourceStatus.LOADING, data, null, null);
    }
}
