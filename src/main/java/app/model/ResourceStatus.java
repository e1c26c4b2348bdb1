package app.model;

/**
 * The state of a Resource: still loading, done, or failed.
 */
public enum ResourceStatus {
    LOADING,
    SUCCESS,
    ERROR
}
