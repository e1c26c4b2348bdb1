package app.base.livedata;

/**
 * A request whose result is only taken from the network, never from a local cache.
 */
public abstract class NetworkOnlyResource<T> extends ApiRequest<T> {
}
