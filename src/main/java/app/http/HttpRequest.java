package app.http;

/**
 * Has no fields or methods, and ResultMapper only takes it as a constructor argument.
 */
public class HttpRequest<K> {
}
