/*
 * Singleton zero-argument function that does nothing, for callers that require a callback.
 */
package app.live.manage.member

internal object NoopFunction : () -> Unit {

    override fun invoke() {}
}
