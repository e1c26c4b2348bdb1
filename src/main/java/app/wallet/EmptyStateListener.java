/*
 * View callback for list presenters, told when a loaded page has no rows.
 */
package app.wallet;

public interface EmptyStateListener<T> {
    void onEmpty();
}
