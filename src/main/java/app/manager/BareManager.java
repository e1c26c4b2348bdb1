/*
 * Lazily created singleton with no state or behaviour. getInstance is synchronized, so concurrent
 * first calls share one instance.
 */
package app.manager;

public class BareManager {
    public static BareManager instance;

    public BareManager() {}

    public synchronized static BareManager getInstance() {
        if (instance == null) {
            instance = new BareManager();
        }
        return instance;
    }
}
