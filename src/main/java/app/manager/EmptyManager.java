/*
 * Stateless singleton, created on the first getInstance call. Synchronization keeps racing first
 * callers from creating two instances.
 */
package app.manager;

public class EmptyManager {
    public static EmptyManager instance;

    public EmptyManager() {}

    public synchronized static EmptyManager getInstance() {
        if (instance == null) {
            instance = new EmptyManager();
        }
        return instance;
    }
}
