/*
 * Base holder that builds a Retrofit service from serviceClass() when it is constructed.
 */
package app.api;

public abstract class ServiceHolder<T> {

    public T service;

    public ServiceHolder() {
        // serviceClass() runs before subclass field initializers, so it must not read subclass
        // fields.
        this.service = HttpClientManager.instance.getRetrofit().create(serviceClass());
    }

    public abstract Class<T> serviceClass();
}
