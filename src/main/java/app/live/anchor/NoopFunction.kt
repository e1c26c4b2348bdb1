/*
 * Single shared no-argument function whose invoke does nothing and returns Unit.
 */
package app.live.anchor

internal object NoopFunction : Function0<Unit> {
    override fun invoke() {}
}
